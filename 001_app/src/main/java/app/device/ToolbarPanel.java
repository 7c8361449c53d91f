/*
 * Attaches listeners to the import and synch buttons of the compositions panel, which it finds
 * through the main panel; both handlers show an alert.
 */
package app.device;

import app.compositions.CompositionsPanel;
import app.main.MainPanel;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;

public class ToolbarPanel<T extends SimpleSolution> {

	private CompositionsPanel buttonPair;
	private DataStore store;

	public ToolbarPanel(DataStore store, MainPanel mainPanel) {

		buttonPair = mainPanel.getSidePanel().getTopPanel().getCompositionsPanel();
		this.store = store;
		// Listeners are added on every construction, so building this twice for the same main
		// panel adds a second pair.
		addListeners();
	}

	private void addListeners() {
		buttonPair.getImportButton().addActionListener(new ImportPlaceholderListener(this));
		buttonPair.getSynchButton().addActionListener(new SynchPlaceholderListener(this));
	}
}
