/*
 * Right-click popup for the sample tab's list of ScanRecord items. The base class builds the menu
 * with Delete, Remove and View, and this subclass appends Compare and To Myster. Each item is
 * wired to a listener that acts on the list's current selection.
 */
package R;

import app.main.AppIcons;
import app.main.MainPanel;
import app.material.ScanRecord;
import app.popup.AbstractListPanel;
import app.settings.DataStore;

import javax.swing.JMenuItem;

public class SelectedAtomesPanel extends AbstractListPanel<ScanRecord> {

    ///////////////////////////////////////////////////////////////CONST
    public SelectedAtomesPanel(final DataStore context, MainPanel project) {
        // The experiment store is paired with the sample tab's list panel. The popup and its View
        // item are created inside this super call, so initialize must run after it.
        super(context, context.getExperimentStore(), project.getSidePanel().getTabsPanel().getSampleTab().getListPanel(), project);
        initialize();
    }

    ///////////////////////////////////////////////////////////////TITLE
    @Override
    protected String getTitle() {
        return "Atomes Selected";
    }

    ///////////////////////////////////////////////////////////////INIT
    private void initialize() {
        final JMenuItem compareItem = new JMenuItem("Compare");
        final JMenuItem toMysterItem = new JMenuItem("To Myster");

        compareItem.setIcon(AppIcons.chartIcon);
        toMysterItem.setIcon(AppIcons.testToolIcon);

        addMenuItem(compareItem);
        addMenuItem(toMysterItem);

        compareItem.addActionListener(new SelectedCompareListener(this));
        toMysterItem.addActionListener(new SelectedToMysterListener(this));
        // View opens AtomesLauncher.
        getViewItem().addActionListener(new SelectedAtomesViewListener(this));
    }

}
