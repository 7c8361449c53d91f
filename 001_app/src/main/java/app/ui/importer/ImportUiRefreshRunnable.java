/*
 * Runs on the Swing event thread after an import and tells the task's tray that its contents
 * changed.
 */
package app.ui.importer;

class ImportUiRefreshRunnable implements Runnable {
    final ImportTask owner;

    ImportUiRefreshRunnable(ImportTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.getTray().notifyChanged();
    }
}
