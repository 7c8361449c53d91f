/*
 * Handles Rename by giving the selected items and the JList to RenameTools.renameAll; unlike
 * Delete and Remove, no RecordBin is passed.
 */
package app.popup;

import session.RenameTools;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ListRenameListener implements ActionListener {

    final AbstractListPanel<?> owner;

    ListRenameListener(final AbstractListPanel<?> owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        RenameTools.renameAll(ObjectListPanel.getSelectedItems(owner.list), owner.list);
    }
}
