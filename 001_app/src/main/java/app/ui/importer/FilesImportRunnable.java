/*
 * Carries a file selection onto an executor thread. There, run passes the files and the chosen
 * location to the owning ImportTask's importFiles.
 */
package app.ui.importer;

import java.io.File;
import java.util.List;

class FilesImportRunnable implements Runnable {
    final List files;
    final File target;
    final ImportFilesCallback owner;

    FilesImportRunnable(ImportFilesCallback owner, List list, File file) {
        this.owner = owner;
        files = list;
        target = file;
    }

    @Override
    public void run() {
        owner.owner.importFiles(files, target);
    }
}
