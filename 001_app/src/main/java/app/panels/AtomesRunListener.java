/*
 * Runs a MysteryBuilder over the ScanRecords selected in the sample list and is triggered by the
 * section's to-test button.
 */
package app.panels;

import app.log.AlertDialog;
import app.material.ScanRecord;
import mystery.MysteryBuilder;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class AtomesRunListener implements ActionListener {

    final AtomesPanel owner;

    AtomesRunListener(final AtomesPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<ScanRecord> list = ObjectListPanel.getSelectedItems(owner.getList());
        // With a selection, the builder gets the context, project, selection, experiment store,
        // list and TabbedPanel and runs at once. With no selection, an alert is shown instead.
        if (!list.isEmpty()) {
            new MysteryBuilder(owner.getContext(), owner.getProject(), list, owner.getContext().getExperimentStore(), owner.getList(), owner.getSession()).run();
        } else {
            AlertDialog.showAlert("No object selected, action empty!\nPerformed a selection before to choose this action!");
        }
    }
}
