/*
 * Opens a scroll view of the Mixture items selected in the library list, or shows an alert when
 * none are selected.
 */
package app.panels;

import display.ScrollDisplay;
import app.log.AlertDialog;
import app.material.alloy.Mixture;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class CompositionsViewListener implements ActionListener {

    final CompositionsPanel owner;

    CompositionsViewListener(final CompositionsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<Mixture> list = ObjectListPanel.getSelectedItems(owner.getList());
        if (!list.isEmpty()) {
            // The name counts the items, so three selections give "Compositions(3)". A single item
            // takes its source's name instead, and this branch is never reached with zero items.
            String name = owner.getTitle() + "(" + list.size() + ")";
            if (list.size() == 1) {
                name = list.get(0).source().getName();
            }
            ScrollDisplay.showScrollView(list, owner.getSession(), name, owner.getContext());
        } else {
            AlertDialog.showAlert("No object selected, action empty!\nPerformed a selection before to choose this action!");
        }
    }
}
