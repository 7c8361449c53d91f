/*
 * Opens a conversion dialog for one solution and turns the alloy text entered in it into a saved
 * mixture. run() shows a ConvertTestFrame wired to confirm and cancel listeners that hold this
 * runner. processMyster checks the folder, then the file names, parses the text into components,
 * exports a new Mixture and adds it to the stores and to a graph tab. Text that does not parse
 * reopens the dialog, titled with that text. Format and folder choices are written to the shared
 * DataStore options, so later dialogs start from them.
 */
package app.composition;

import torrario.tabs.TabbedPanel;
import app.convert.test.ConvertTestFrame;
import app.export.GenericExportTask;
import app.elementtable.GraphPanel;
import app.files.FolderChecker;
import app.files.NameChecker;
import app.file.FileFormat;
import app.log.AlertDialog;
import app.log.ErrorDialog;
import app.main.MainPanel;
import app.material.alloy.Component;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;
import alloy.AlloyParser;
import alloy.FileNames;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Assertions;

/**
 * @brief conversion simple element en composition chimique
 * @brief elements atomiques en compositions chimiques
 */
public class CompositionRunner implements Runnable {

	private DataStore store;
	private MainPanel mainPanel;
	private SimpleSolution mister;
	private TabbedPanel tabbedPane;

	private String label;
	// compteur partage pour numeroter les titres de dialogue
	private static final AtomicInteger order = new AtomicInteger(0);

	public CompositionRunner(DataStore store, MainPanel mainPanel, SimpleSolution mister, TabbedPanel tabbedPane) {
		this.store = store;
		this.mainPanel = mainPanel;
		this.mister = mister;
		this.tabbedPane = tabbedPane;
		// This title is what run() passes to the dialog; processMyster replaces it when it has to
		// reopen the dialog.
		this.label = FileNames.appendIndex("Composition", order);
	}

	@Override
	public void run() {
		ConfirmListener confirmListener = new ConfirmListener(this);
		CancelListener cancelListener = new CancelListener(this);
		// processMyster stores the output folder here after a successful name check, so a reopened
		// or later dialog starts in the last folder used.
		String folder = store.getOptions().getLastCompositionFolder();

		// The frame is not kept; it reaches this runner only through the two listeners.
		new ConvertTestFrame(label, folder, confirmListener, cancelListener, mister, store.getOptions());
	}

	/**
	 * Valide le dialogue, puis charge, sauve et affiche la composition;
	 * relance le dialogue si le fichier ne peut pas etre lu.
	 */
	void processMyster(ConvertTestFrame dialog) {

		// Names of the mixtures already in the spectrum store are given to the name check.
		List<String> knownNames = namesOf(store.getSpectrumStore().getRecords());
		boolean ok = true;
		// check folder
		FolderChecker folderChecker = new FolderChecker(dialog, dialog);
		// The name check runs only when this folder check passes.
		folderChecker.run();
		ok = folderChecker.isOk();
		// check format
		FileFormat format = dialog.getFolderPanel().getFormatPanel().getFormat();
		// The chosen format is saved to the options even when a check fails.
		store.getOptions().setExtension(format);

		// check file names
		if (ok) {
			NameChecker nameChecker = new NameChecker(dialog, dialog, knownNames, format);
			nameChecker.run();
			ok = nameChecker.isOk();
		}

		if (ok) {
			// The primary text is the alloy text to parse and the secondary text is the folder the
			// mixture is saved in.
			String alloyFile = dialog.primaryText();
			String compositionFolder = dialog.secondaryText();
			store.getOptions().setLastCompositionFolder(compositionFolder);

			// The text is parsed twice: once here to test it and again in loadCompositions to
			// build the list.
			if (isLoadable(alloyFile)) {
				List<Component> atomes = loadCompositions(alloyFile);
				System.out.println("myster " + mister);

				// je cree la composition a la volee et je la sauve immediatemment
				Mixture mystix = new Mixture(mister, atomes);
				mystix.source().setPath(compositionFolder);
				mystix.source().setFormat(format);
				GenericExportTask exportTask = new GenericExportTask<Mixture>(mystix);
				exportTask.run();
				// A failed export only raises an alert; the graph tab and spectrum store entry
				// below are still added.
				if (!exportTask.getSuccess()) {
					AlertDialog.showAlert("Savingt \n" + mystix.source().getName() + "\n failed in \n" + compositionFolder);
				}else {
					// Only on success is the solution added to the sample store and selected in
					// the test tab list.
					store.getSampleStore().addRecord(mister);
					mainPanel.getSidePanel().getTabsPanel().getTestTab().getListPanel().getList().setSelectedValue(mister, true);
				}

				// ajoute au store de compositions
				String filename = mystix.source().getName();
				// The tab is titled with the mixture's source name, which is read after the export
				// ran.
				GraphPanel graphPanel = new GraphPanel<>(mystix, filename);
				tabbedPane.addTab(graphPanel, filename);
				store.getSpectrumStore().addRecord(mystix);
				// The side tabs are reset after the spectrum store gains the mixture.
				mainPanel.getSidePanel().getTabsPanel().reset();

			} else {
				// With unparseable text the dialog is shown again; run() returns at once, so
				// confirming it again starts a fresh processMyster call.
				label = dialog.primaryText();
				this.run();
			}

		}

	}

	/**
	 * Returns true when parsing throws no exception; the parsed result is discarded.
	 */
	public static boolean isLoadable(String alloyAtomique) {

		try {
			AlloyParser.parseAlloy(alloyAtomique);
		} catch (Exception ex) {
			return false;
		}
		return true;
	}

	/**
	 * Expected to be called only after isLoadable returned true for the same text. On a parse
	 * exception it shows an error, and Assertions.fail throws an AssertionFailedError, which
	 * propagates to the caller.
	 */
	public static List<Component> loadCompositions(String alloyAtomique) {

		List<Component> compos;

		try {
			compos = AlloyParser.parseAlloy(alloyAtomique);
		} catch (Exception ex) {
			ErrorDialog.showErrorMessage("MystersToCompositions : toListElementAtomiques : Ne devrait jamais se produire!");
			Assertions.fail("[MystersToCompositions] :" + "panic error");
			// never reach

			return null;
		}

		return compos;
	}

	/**
	 * Builds the source names in list order, keeping duplicates; an empty list gives an empty
	 * list.
	 */
	private static List<String> namesOf(List<Mixture> solutions) {
		List<String> names = new ArrayList<String>(solutions.size());

		for (Mixture solution : solutions) {
			names.add(solution.source().getName());
		}

		return names;
	}
}
