/*
 * Handles Remove by passing the list's selected items, the owner's RecordBin and the JList to
 * RemoveConfirm.confirmRemove.
 */
package app.popup;

import session.RemoveConfirm;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListRemoveListener implements ActionListener {

    final AbstractListPanel<?> owner;

    ListRemoveListener(final AbstractListPanel<?> owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        RemoveConfirm.confirmRemove(ObjectListPanel.getSelectedItems(owner.list), owner.model, owner.list);
    }
}
