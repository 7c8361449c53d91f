/*
 * List panel for SimpleSolution items on the test tab, backed by the sample store. It narrows the
 * model to TestPanel and binds four of that section's buttons (to-samples, View, Match and
 * to-library) to their listeners.
 */
package app.panels;

import ui.list.ListPanel;
import app.main.MainPanel;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;
import app.workspace.WorkspacePanel;
import app.workspace.sections.TestPanel;

public class MystersPanel extends ListPanel<SimpleSolution> {

    public MystersPanel(DataStore context, MainPanel project) {
        super(context, context.getSampleStore(), project.getSidePanel().getTabsPanel().getTestTab(), project);
        addListeners();
    }

    protected TestPanel getMystersModel() {
        // This calls super.getModel() directly because getModel is overridden to return this
        // method's result. Any model type other than TestPanel throws ClassCastException.
        return (TestPanel) super.getModel();
    }

    @Override
    protected String getTitle() {
        return "Mysters";
    }

    @Override
    protected WorkspacePanel getModel() {
        return getMystersModel();
    }

    private void addListeners() {
        getMystersModel().getToSamplesButton().addActionListener(new MystersAtomesListener(this));
        getMystersModel().getBar().getViewButton().addActionListener(new MystersViewListener(this));
        getMystersModel().getMatchButton().addActionListener(new MystersMatchListener(this));
        getMystersModel().getToLibraryButton().addActionListener(new MystersAlliageListener(this));
    }
}
