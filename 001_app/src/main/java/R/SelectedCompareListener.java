/*
 * Handles the popup's Compare item: the ScanRecords selected in the owner's list go, with the
 * owner's TabbedPanel, to ColorCompare.showCompare. There is no empty check, and the popup only
 * opens while the list has a selection.
 */
package R;

import compare.ColorCompare;
import app.material.ScanRecord;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class SelectedCompareListener implements ActionListener {

    final SelectedAtomesPanel owner;

    SelectedCompareListener(final SelectedAtomesPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<ScanRecord> list = ObjectListPanel.getSelectedItems(owner.getList());
        ColorCompare.showCompare(list, owner.getSession());
    }
}
