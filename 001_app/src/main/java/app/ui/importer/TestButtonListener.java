/*
 * Handles a test button click by building a LoadMysterAction from the controller's model and main
 * panel and running it directly.
 */
package app.ui.importer;

import app.loadactions.LoadMysterAction;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TestButtonListener implements ActionListener {
    final ImportToolbarController owner;

    TestButtonListener(ImportToolbarController owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        new LoadMysterAction(owner.model, owner.controller).run();
    }
}
