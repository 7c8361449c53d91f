/*
 * Handles the test section's to-library button by passing the selected SimpleSolutions, the
 * MainPanel, the DataStore and the TabbedPanel to CompositionLauncher.runAll.
 */
package app.panels;

import app.composition.CompositionLauncher;
import app.log.AlertDialog;
import app.material.potential.SimpleSolution;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class MystersAlliageListener implements ActionListener {

    final MystersPanel owner;

    MystersAlliageListener(final MystersPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<SimpleSolution> list = ObjectListPanel.getSelectedItems(owner.getList());
        // runAll is only reached with at least one item; an empty selection shows the standard
        // no-selection alert.
        if (!list.isEmpty()) {
            CompositionLauncher.runAll(list, owner.getProject(), owner.getContext(), owner.getSession());
        } else {
            AlertDialog.showAlert("No object selected, action empty!\nPerformed a selection before to choose this action!");
        }
    }
}
