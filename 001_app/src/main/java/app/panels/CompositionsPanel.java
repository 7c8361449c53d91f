/*
 * List panel for Mixture items on the library tab, backed by the spectrum store. It narrows the
 * model to LibraryPanel and binds that section's to-samples and View buttons to their listeners.
 */
package app.panels;

import ui.list.ListPanel;
import app.main.MainPanel;
import app.material.alloy.Mixture;
import app.settings.DataStore;
import app.workspace.WorkspacePanel;
import app.workspace.sections.LibraryPanel;

public class CompositionsPanel extends ListPanel<Mixture> {

    public CompositionsPanel(DataStore context, MainPanel project) {
        super(context, context.getSpectrumStore(), project.getSidePanel().getTabsPanel().getLibraryTab(), project);
        addListeners();
    }

    @Override
    protected String getTitle() {
        return "Compositions";
    }

    @Override
    protected WorkspacePanel getModel() {
        return getCompositionsModel();
    }

    protected LibraryPanel getCompositionsModel() {
        // This uses super.getModel() because getModel is overridden to return this method's
        // result. A model that is not a LibraryPanel fails the cast.
        return (LibraryPanel) super.getModel();
    }

    private void addListeners() {
        getCompositionsModel().getToSamplesButton().addActionListener(new CompositionsAtomesListener(this));
        getCompositionsModel().getBar().getViewButton().addActionListener(new CompositionsViewListener(this));
    }

}
