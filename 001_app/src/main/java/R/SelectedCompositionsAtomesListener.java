/*
 * Handles the compositions popup's "to Atomes" item by passing the selected Mixture items, the
 * MainPanel and the DataStore to SaveTools.saveAll.
 */
package R;

import app.material.alloy.Mixture;
import save.SaveTools;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class SelectedCompositionsAtomesListener implements ActionListener {

    final SelectedCompositionsPanel owner;

    SelectedCompositionsAtomesListener(final SelectedCompositionsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        // Unlike the panels-package version, there is no empty test, because the popup opens only
        // when ObjectListPanel.hasSelection is true.
        final List<Mixture> list = ObjectListPanel.getSelectedItems(owner.getList());
        // Same call as CompositionsAtomesListener, reached from the menu.
        SaveTools.saveAll(list, owner.getProject(), owner.getContext());
    }
}
