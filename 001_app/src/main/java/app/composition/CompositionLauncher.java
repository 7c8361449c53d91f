/*
 * Runs one conversion runner per solution, in list order, each built with the same store, main
 * panel and tab pane.
 */
package app.composition;

import torrario.tabs.TabbedPanel;
import app.main.MainPanel;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;

import java.util.List;

/**
 * @brief lance les compositions chimiques qui sont sur les elements atomiques
 */
public class CompositionLauncher {

	public CompositionLauncher() {
	}

	public static void runAll(List<SimpleSolution> solutions, MainPanel mainPanel, DataStore store, TabbedPanel tabbedPane) {

		for (SimpleSolution solution : solutions) {
			CompositionRunner processor = new CompositionRunner(store, mainPanel, solution, tabbedPane);
			// run() is called directly, so no new thread is started and each runner's dialog is
			// opened before the next runner is built.
			processor.run();
		}

	}
}
