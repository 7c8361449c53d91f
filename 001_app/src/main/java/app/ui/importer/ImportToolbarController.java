/*
 * Binds the import panel's library, test and sample buttons to the composition, LoadMysterAction
 * and LoadAtomeAction loaders. The constructor finds the panel through the main panel's side and
 * top panels and binds the listeners at once. model and controller are package-visible so that the
 * listeners can pass them on.
 */
package app.ui.importer;

import app.data.ImportPanel;
import app.main.MainPanel;
import app.material.potential.Solution;
import app.settings.DataStore;

public class ImportToolbarController<T extends Solution> {
    private ImportPanel toolbar;
    DataStore model;
    MainPanel controller;

    public ImportToolbarController(DataStore model, MainPanel controller) {
        this.controller = controller;
        toolbar = controller.getSidePanel().getTopPanel().getImportPanel();
        this.model = model;
        bindListeners();
    }

    private void bindListeners() {
        toolbar.getLibraryButton().addActionListener(new LibraryButtonListener(this));
        toolbar.getTestButton().addActionListener(new TestButtonListener(this));
        toolbar.getSampleButton().addActionListener(new SampleButtonListener(this));
    }
}
