/*
 * Handles the popup's View item for sample records: the ScanRecords selected in the owner's list
 * go, with the owner's TabbedPanel, to AtomesLauncher.showAtomes.
 */
package R;

import compare.AtomesLauncher;
import app.material.ScanRecord;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class SelectedAtomesViewListener implements ActionListener {

    final SelectedAtomesPanel owner;

    SelectedAtomesViewListener(final SelectedAtomesPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent ev) {
        final List<ScanRecord> list = ObjectListPanel.getSelectedItems(owner.getList());
        AtomesLauncher.showAtomes(list, owner.getSession());
    }
}
