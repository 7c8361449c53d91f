/*
 * List panel for ScanRecord items on the sample tab, backed by the experiment store. It narrows
 * the base model to SamplePanel, and its constructor hooks that section's to-test, Compare and
 * View buttons to their listeners.
 */
package app.panels;

import ui.list.ListPanel;
import app.main.MainPanel;
import app.material.ScanRecord;
import app.settings.DataStore;
import app.workspace.WorkspacePanel;
import app.workspace.sections.SamplePanel;

public class AtomesPanel extends ListPanel<ScanRecord> {

    public AtomesPanel(DataStore context, MainPanel project) {
        super(context, context.getExperimentStore(), project.getSidePanel().getTabsPanel().getSampleTab(), project);
        addListeners();
    }

    @Override
    protected String getTitle() {
        return "Atomes";
    }

    @Override
    protected WorkspacePanel getModel() {
        return getAtomesModel();
    }

    protected SamplePanel getAtomesModel() {
        // This must call super.getModel() and not getModel(), because getModel is overridden to
        // call this method and would recurse. A model that is not a SamplePanel throws
        // ClassCastException here.
        return (SamplePanel) super.getModel();
    }

    private void addListeners() {
        getAtomesModel().getToTestButton().addActionListener(new AtomesRunListener(this));
        getAtomesModel().getCompareButton().addActionListener(new AtomesCompareListener(this));
        getAtomesModel().getBar().getViewButton().addActionListener(new AtomesViewListener(this));

    }
}
