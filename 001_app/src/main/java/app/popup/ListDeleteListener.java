/*
 * Handles Delete by passing the list's selected items, the owner's RecordBin and the JList to
 * DeleteConfirm.confirmDelete.
 */
package app.popup;

import session.DeleteConfirm;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListDeleteListener implements ActionListener {

    final AbstractListPanel<?> owner;

    ListDeleteListener(final AbstractListPanel<?> owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        DeleteConfirm.confirmDelete(ObjectListPanel.getSelectedItems(owner.list), owner.model, owner.list);
    }
}
