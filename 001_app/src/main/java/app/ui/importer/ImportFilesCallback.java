/*
 * Receives the file chooser's selection and submits the import of those files to the shared
 * executor, so the caller does not wait for loading. The array is wrapped as a fixed-size list
 * view.
 */
package app.ui.importer;

import app.filechooser.FileSelectionListener;
import util.concurrent.ExecutorHolder;

import java.io.File;
import java.util.Arrays;
import java.util.List;

class ImportFilesCallback implements FileSelectionListener {
    final ImportTask owner;

    ImportFilesCallback(ImportTask owner) {
        this.owner = owner;
    }

    @Override
    public void onSelection(File[] children, File where) {
        final List<File> what = Arrays.asList(children);
        final Runnable importer = new FilesImportRunnable(this, what, where);
        ExecutorHolder.executor.submit(importer);
    }
}
