/*
 * Handles the sample section's View button. A non-empty ScanRecord selection is shown through
 * AtomesLauncher, while an empty selection only raises the standard no-selection alert.
 */
package app.panels;

import app.log.AlertDialog;
import app.material.ScanRecord;
import app.workspace.ObjectListPanel;
import compare.AtomesLauncher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * View action for the sample list: calls AtomesLauncher.showAtomes on the selection.
 */
class AtomesViewListener implements ActionListener {

    final AtomesPanel owner;

    AtomesViewListener(final AtomesPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent ev) {
        final List<ScanRecord> list = ObjectListPanel.getSelectedItems(owner.getList());
        if (!list.isEmpty()) {
            AtomesLauncher.showAtomes(list, owner.getSession());
        } else {
            AlertDialog.showAlert("No object selected, action empty!\nPerformed a selection before to choose this action!");
        }
    }
}
