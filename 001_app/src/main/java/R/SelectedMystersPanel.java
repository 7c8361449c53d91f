/*
 * Popup for the test tab's list of SimpleSolution items. After the base class builds Delete,
 * Remove and View, this subclass appends Match, to Alliage and to Atomes in that order. It ties
 * each of those, plus View, to its own listener.
 */
package R;

import app.main.AppIcons;
import app.main.MainPanel;
import app.material.potential.SimpleSolution;
import app.popup.AbstractListPanel;
import app.settings.DataStore;

import javax.swing.JMenuItem;

public class SelectedMystersPanel extends AbstractListPanel<SimpleSolution> {

    ///////////////////////////////////////////////////////////////CONST
    public SelectedMystersPanel(final DataStore context, MainPanel project) {
        // The sample store is paired with the test tab's list panel. The menu and viewItem are
        // built inside this super call, so initialize, which uses addMenuItem and getViewItem,
        // must run after it.
        super(context, context.getSampleStore(), project.getSidePanel().getTabsPanel().getTestTab().getListPanel(), project);
        initialize();
    }

    ///////////////////////////////////////////////////////////////TITLE
    @Override
    protected String getTitle() {
        return "Mysters Selected";
    }

    ///////////////////////////////////////////////////////////////INIT
    private void initialize() {
        final JMenuItem matchItem = new JMenuItem("Match");
        final JMenuItem toAlliageItem = new JMenuItem("to Alliage");
        final JMenuItem toAtomesItem = new JMenuItem("to Atomes");

        toAtomesItem.setIcon(AppIcons.sampleToolIcon);
        matchItem.setIcon(AppIcons.statIcon);
        toAlliageItem.setIcon(AppIcons.dataIcon);

        addMenuItem(matchItem);
        addMenuItem(toAlliageItem);
        addMenuItem(toAtomesItem);

        matchItem.addActionListener(new SelectedMystersMatchListener(this));
        toAlliageItem.addActionListener(new SelectedMystersAlliageListener(this));
        toAtomesItem.addActionListener(new SelectedMystersAtomesListener(this));
        getViewItem().addActionListener(new SelectedMystersViewListener(this));
    }

}
