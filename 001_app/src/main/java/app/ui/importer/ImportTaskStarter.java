/*
 * Executor job that opens the owning import task's file chooser off the caller's thread.
 */
package app.ui.importer;

class ImportTaskStarter implements Runnable {
    final ImportTask owner;

    ImportTaskStarter(ImportTask owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.chooseFiles();
    }
}
