package app.panels;

import app.log.AlertDialog;
import app.material.ScanRecord;
import app.workspace.ObjectListPanel;
import compare.AtomesLauncher;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * Despite its name, this listener calls AtomesLauncher.showAtomes on the selection and deletes
 * nothing.
 */
class AtomesDeleteListener implements ActionListener {

    final AtomesPanel owner;

    AtomesDeleteListener(final AtomesPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent ev) {
        final List<ScanRecord> list = ObjectListPanel.getSelectedItems(owner.getList());
        // An empty selection shows an alert instead of launching the view.
        if (!list.isEmpty()) {
            AtomesLauncher.showAtomes(list, owner.getSession());
        } else {
            AlertDialog.createTextArea("No object selected, action empty!\nPerformed a selection before to choose this action!");
        }
    }
}
