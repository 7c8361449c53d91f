/*
 * Drives a file import in stages. run submits a starter to the shared executor, which opens a file
 * chooser, and the selection callback then submits the actual import to the executor. importFiles
 * loads the chosen files, reports the failures, files each loaded record into the store for its
 * type, reports the chosen directory, calls onImportDone and finally queues a tray refresh on the
 * Swing thread. Subclasses supply the material type, title, start folder, tray and hooks. The
 * batch, items and unloaded fields are overwritten on each import.
 */
package app.ui.importer;

import util.concurrent.ExecutorHolder;
import app.bin.Record;
import app.bin.RecordBin;
import app.discovery.MaterialType;
import app.discovery.MaterialsLoader;
import app.frame.WorkspaceFrame;
import app.load.LoadAction;
import app.log.AlertDialog;
import app.main.MainPanel;
import app.material.ScanRecord;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;

import java.io.File;
import java.util.List;

import javax.swing.SwingUtilities;

public abstract class ImportTask<T extends Record> implements Runnable {
    private DataStore model;
    private MainPanel controller;

    /**
     * Loader of the current import. importFiles sets it first, and reportUnloaded and
     * insertIntoTray read it, so they must run after that.
     */
    private MaterialsLoader batch;
    private List<Record> items;
    private List<String> unloaded;

    public ImportTask(DataStore model, MainPanel controller) {
        this.model = model;
        this.controller = controller;
    }

    public abstract void onImportDone();

    public abstract void onPathSelected(String path);

    public abstract RecordBin<T> getTray();

    public abstract MaterialType getMaterialType();

    public abstract String getTitle();

    public abstract String getStartFolder();

    @Override
    public void run() {
        final ImportTaskStarter starter = new ImportTaskStarter(this);
        ExecutorHolder.executor.submit(starter);
    }

    protected DataStore getModel() {
        return model;
    }

    protected MainPanel getController() {
        return controller;
    }

    final void chooseFiles() {
        // The callback is registered before openDialog so that a selection made in the dialog
        // reaches this task.
        final LoadAction chooser = new LoadAction(getStartFolder());
        chooser.addSelectionListener(new ImportFilesCallback(this));
        chooser.openDialog();
    }

    final void importFiles(final List<File> what, final File where) {
        batch = new MaterialsLoader(what, getMaterialType());
        // The alerts that follow assume loading has finished once start() returns.
        new WorkspaceFrame(batch, getTitle()).start();

        // Failures are reported before records are inserted, and the path hook, onImportDone and
        // the UI refresh come only after both steps.
        reportUnloaded();
        insertIntoTray();

        onFileSelected(where);
        onImportDone();
        refreshUi();
    }

    private void insertIntoTray() {
        items = batch.getMaterials();
        // The first matching type wins, checked as ScanRecord, then Mixture, then SimpleSolution.
        // A record the store already contains is not added, and an alert is shown instead. A
        // record of any other type only raises an alert.
        for (Record rec : items) {
            if (rec instanceof ScanRecord) {
                RecordBin chutier = model.getExperimentStore();
                if (!chutier.getRecords().contains(rec)) {
                    chutier.addRecord((ScanRecord) rec);
                } else {
                    AlertDialog.showAlert(rec + " already exist in chutier (same name!)");
                }
            } else if (rec instanceof Mixture) {
                RecordBin chutier = model.getSpectrumStore();
                if (!chutier.getRecords().contains(rec)) {
                    chutier.addRecord((Mixture) rec);
                } else {
                    AlertDialog.showAlert(rec + " already exist in chutier (same name!)");
                }
            } else if (rec instanceof SimpleSolution) {
                RecordBin chutier = model.getSampleStore();
                if (!chutier.getRecords().contains(rec)) {
                    chutier.addRecord((SimpleSolution) rec);
                } else {
                    AlertDialog.showAlert(rec + " already exist in chutier (same name!)");
                }
            } else {
                AlertDialog.showAlert("ImporteurExcels_A : Insertion into chutier failure : " + rec);
            }
        }
    }

    private void reportUnloaded() {
        unloaded = batch.getFailedFiles();
        // A dialog appears only when at least one file failed to load, listing one failed entry
        // per tab-indented line.
        if (unloaded.size() >= 1) {
            StringBuilder s = new StringBuilder("Object not loaded : \n");
            for (String failed : unloaded) {
                s.append("\t");
                s.append(failed);
                s.append("\n");
            }
            AlertDialog.showAlert(s.toString());
        }
    }

    private void refreshUi() {
        // Posted with invokeLater because this method runs on an executor thread, while Swing
        // components must be updated on the event dispatch thread.
        Runnable ui = new ImportUiRefreshRunnable(this);
        SwingUtilities.invokeLater(ui);
    }

    // walks up to the nearest directory and reports its path
    private void onFileSelected(final File where) {
        // For a file such as /data/a.xls, this reports /data if that is a directory. If no
        // ancestor is a directory, getParentFile finally returns null and the next call throws a
        // NullPointerException.
        if (where.isDirectory()) {
            onPathSelected(where.getAbsolutePath());
        } else {
            onFileSelected(where.getParentFile());
        }
    }
}
