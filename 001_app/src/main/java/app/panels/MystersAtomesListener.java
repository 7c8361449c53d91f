/*
 * Handles the test section's to-samples button by sending the selected SimpleSolutions, the
 * MainPanel and the DataStore to SaveTools.saveAll.
 */
package app.panels;

import app.log.AlertDialog;
import app.material.potential.SimpleSolution;
import save.SaveTools;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class MystersAtomesListener implements ActionListener {

    final MystersPanel owner;

    MystersAtomesListener(final MystersPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<SimpleSolution> list = ObjectListPanel.getSelectedItems(owner.getList());
        // With nothing selected, an alert is shown and saveAll is skipped.
        if (!list.isEmpty()) {
            SaveTools.saveAll(list, owner.getProject(), owner.getContext());
        } else {
            AlertDialog.showAlert("No object selected, action empty!\nPerformed a selection before to choose this action!");
        }
    }
}
