/*
 * Handles a library button click by building a composition load action from the controller's model
 * and main panel and running it on the event thread.
 */
package app.ui.importer;

import app.loadactions.LoadCompositionAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class LibraryButtonListener implements ActionListener {
    final ImportToolbarController owner;

    LibraryButtonListener(ImportToolbarController owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        new LoadCompositionAction(owner.model, owner.controller).run();
    }
}
