package R;

import app.main.AppIcons;
import app.main.MainPanel;
import app.material.potential.SimpleSolution;
import app.popup.AbstractListPanel;
import app.settings.DataStore;

import javax.swing.JMenuItem;

/**
 * Popup menu for the test list, adding Match, to Alliage and to Atomes after the base items.
 */
public class SelectedMystersPanel extends AbstractListPanel<SimpleSolution> {

    ///////////////////////////////////////////////////////////////CONST
    public SelectedMystersPanel(final DataStore context, MainPanel project) {
        // Uses the test section's list panel, the same list MystersPanel reads its selection from.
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
        final JMenuItem matc = new JMenuItem("Match");
        // "to Alliage" runs CompositionLauncher, and "to Atomes" below saves through SaveTools.
        final JMenuItem toat = new JMenuItem("to Alliage");
        final JMenuItem stoa = new JMenuItem("to Atomes");

        stoa.setIcon(AppIcons.sampleToolIcon);
        matc.setIcon(AppIcons.statIcon);
        toat.setIcon(AppIcons.dataIcon);

        // Menu order follows these calls: Match, to Alliage, to Atomes.
        addMenuItem(matc);
        addMenuItem(toat);
        addMenuItem(stoa);

        matc.addActionListener(new SelectedMystersMatchListener(this));
        toat.addActionListener(new SelectedMystersAlliageListener(this));
        stoa.addActionListener(new SelectedMystersAtomesListener(this));
        // View opens a scroll view of the selected SimpleSolutions.
        getViewItem().addActionListener(new SelectedMystersViewListener(this));
    }

}
