/*
 * Base class for right-click menus on a record list. The constructor stores the DataStore, the
 * MainPanel, the list taken from the given ObjectListPanel and the RecordBin, then builds a
 * JPopupMenu with Delete, Remove and View and adds a PopupMouseListener to the list. Subclasses
 * then append their items with addMenuItem and attach a listener to getViewItem. The Delete,
 * Remove and Rename listeners read the package-private list and model fields directly to act on
 * the selection.
 */
package app.popup;

import app.bin.Record;
import app.bin.RecordBin;
import app.main.AppIcons;
import app.main.MainPanel;
import app.settings.DataStore;
import app.workspace.ObjectListPanel;
import torrario.tabs.TabbedPanel;

import java.awt.event.MouseEvent;

import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public abstract class AbstractListPanel<T extends Record> {

    //-----------------------------------------------------------------CLASS
    //-----------------------------------------------PARAM
    private DataStore context;
    private TabbedPanel session;
    /**
     * This field is package-private, and ListDeleteListener, ListRemoveListener and
     * ListRenameListener read it directly.
     */
    JList list;
    RecordBin<T> model;
    private MainPanel project;
    private JPopupMenu popupMenu;
    private JMenuItem viewItem;

    //--------------------------------------------------------------CONST
    public AbstractListPanel(final DataStore context, RecordBin<T> model, ObjectListPanel<T> listPanel, MainPanel project) {
        super();
        this.context = context;
        this.project = project;
        this.list = listPanel.getList();
        // The TabbedPanel handed to every action comes from project.getMainPanel().
        this.session = project.getMainPanel();
        this.model = model;
        // This runs before the subclass constructor body, so popupMenu and viewItem are already
        // set when a subclass calls addMenuItem or getViewItem.
        initialize();
    }

    //-----------------------------------------------------------ABSTRACT METHOD
    protected abstract String getTitle();

    //----------------------------------------------------MENU_ITEM  C&C
    protected void addMenuItem(JMenuItem item) {
        popupMenu.add(item);
    }

    //------------------------------------------------------------PARAM C&C
    public DataStore getContext() {
        return context;
    }

    public TabbedPanel getSession() {
        return session;
    }

    public JList getList() {
        return list;
    }

    public MainPanel getProject() {
        return project;
    }

    public JMenuItem getViewItem() {
        return viewItem;
    }

    //----------------------------------------------------------------PRIVATE
    private void initialize() {
        this.buildPopupMenu();
        list.addMouseListener(new PopupMouseListener(this));
    }

    void showPopup(final MouseEvent e) {
        // The menu is shown only for a popup-trigger event while the list has a selection, at the
        // click's coordinates relative to the list.
        if (e.isPopupTrigger() && ObjectListPanel.hasSelection(list)) {
            final int x = e.getX();
            final int y = e.getY();
            popupMenu.show(list, x, y);
        }

    }

    private void buildPopupMenu() {
        popupMenu = new JPopupMenu();
        viewItem = new JMenuItem("View");
        final JMenuItem rmv = new JMenuItem("Remove");
        final JMenuItem del = new JMenuItem("Delete");
        final JMenuItem rnm = new JMenuItem("Rename");

        del.setIcon(AppIcons.lockIcon);
        rmv.setIcon(AppIcons.unlockIcon);
        rnm.setIcon(AppIcons.renameIcon);
        viewItem.setIcon(AppIcons.noteIcon);

        popupMenu.add(del);
        popupMenu.add(rmv);
        popupMenu.add(viewItem);
        rmv.addActionListener(new ListRemoveListener(this));
        del.addActionListener(new ListDeleteListener(this));
        rnm.addActionListener(new ListRenameListener(this));
    }

}
