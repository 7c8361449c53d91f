/*
 * Handles the "To Myster" item. A MysteryBuilder is built from the selected ScanRecords, the
 * experiment store, the list itself and the owner's context, project and TabbedPanel, and its run
 * method is called straight away.
 */
package R;

import app.material.ScanRecord;
import mystery.MysteryBuilder;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class SelectedToMysterListener implements ActionListener {

    final SelectedAtomesPanel owner;

    SelectedToMysterListener(final SelectedAtomesPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<ScanRecord> list = ObjectListPanel.getSelectedItems(owner.getList());
        new MysteryBuilder(owner.getContext(), owner.getProject(), list, owner.getContext().getExperimentStore(), owner.getList(), owner.getSession()).run();
    }
}
