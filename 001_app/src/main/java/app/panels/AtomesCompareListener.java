/*
 * Bound to the sample section's Compare button, this listener sends the selected ScanRecords and
 * the owner's TabbedPanel to ColorCompare.showCompare.
 */
package app.panels;

import app.log.AlertDialog;
import app.material.ScanRecord;
import app.workspace.ObjectListPanel;
import compare.ColorCompare;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class AtomesCompareListener implements ActionListener {

    final AtomesPanel owner;

    AtomesCompareListener(final AtomesPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<ScanRecord> list = ObjectListPanel.getSelectedItems(owner.getList());
        // When nothing is selected, an alert is shown instead and ColorCompare is never called.
        if (!list.isEmpty()) {
            ColorCompare.showCompare(list, owner.getSession());
        } else {
            AlertDialog.showAlert("No object selected, action empty!\nPerformed a selection before to choose this action!");
        }
    }
}
