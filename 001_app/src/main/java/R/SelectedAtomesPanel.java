package R;

import app.main.AppIcons;
import app.main.MainPanel;
import app.material.ScanRecord;
import app.popup.AbstractListPanel;
import app.settings.DataStore;

import javax.swing.JMenuItem;

/**
 * Popup menu for the sample list, adding Compare and To Myster after the base items and giving
 * View its action.
 */
public class SelectedAtomesPanel extends AbstractListPanel<ScanRecord> {

    ///////////////////////////////////////////////////////////////CONST
    public SelectedAtomesPanel(final DataStore context, MainPanel project) {
        // Uses the sample section's list panel, the same list AtomesPanel reads its selection
        // from.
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
        final JMenuItem comp = new JMenuItem("Compare");
        // The item is labelled "To Myster" but is wired to SelectedToMysterListener below.
        final JMenuItem stoa = new JMenuItem("To Myster");

        comp.setIcon(AppIcons.chartIcon);
        stoa.setIcon(AppIcons.testToolIcon);

        addMenuItem(comp);
        addMenuItem(stoa);

        comp.addActionListener(new SelectedCompareListener(this));
        stoa.addActionListener(new SelectedToMysterListener(this));
        // View opens AtomesLauncher through a listener named for deletion; nothing is deleted.
        getViewItem().addActionListener(new SelectedAtomesDeleteListener(this));
    }

}
