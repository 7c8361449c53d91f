/*
 * Handles a sample button click by building a LoadAtomeAction from the controller's model and main
 * panel and running it directly.
 */
package app.ui.importer;

import app.loadactions.LoadAtomeAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SampleButtonListener implements ActionListener {
    final ImportToolbarController owner;

    SampleButtonListener(ImportToolbarController owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        new LoadAtomeAction(owner.model, owner.controller).run();
    }
}
