/*
 * Popup for the library tab's list of Mixture items. The base class supplies Delete, Remove and
 * View, and this subclass appends a single "to Atomes" item, so the order is Delete, Remove, View,
 * to Atomes.
 */
package R;

import app.main.AppIcons;
import app.main.MainPanel;
import app.material.alloy.Mixture;
import app.popup.AbstractListPanel;
import app.settings.DataStore;

import javax.swing.JMenuItem;

public class SelectedCompositionsPanel extends AbstractListPanel<Mixture> {

    ///////////////////////////////////////////////////////////////CONST
    public SelectedCompositionsPanel(final DataStore context, MainPanel project) {
        // The spectrum store is paired with the library tab's list panel, and every popup listener
        // reads its selection from that panel's list.
        super(context, context.getSpectrumStore(), project.getSidePanel().getTabsPanel().getLibraryTab().getListPanel(), project);
        initialize();
    }

    ///////////////////////////////////////////////////////////////TITLE
    @Override
    protected String getTitle() {
        return "Compositions Selected";
    }

    ///////////////////////////////////////////////////////////////INIT
    private void initialize() {
        final JMenuItem toAtomesItem = new JMenuItem("to Atomes");
        toAtomesItem.setIcon(AppIcons.sampleToolIcon);

        addMenuItem(toAtomesItem);

        toAtomesItem.addActionListener(new SelectedCompositionsAtomesListener(this));
        getViewItem().addActionListener(new SelectedCompositionsViewListener(this));
    }

}
