/*
 * Opens a scroll view of the selected SimpleSolution items, or shows an alert when none are
 * selected.
 */
package app.panels;

import display.ScrollDisplay;
import app.log.AlertDialog;
import app.material.potential.SimpleSolution;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class MystersViewListener implements ActionListener {

    final MystersPanel owner;

    MystersViewListener(final MystersPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<SimpleSolution> list = ObjectListPanel.getSelectedItems(owner.getList());
        if (!list.isEmpty()) {
            // The default name is the title plus the count, so two items give "Mysters(2)". With
            // exactly one item, that item's source name replaces it.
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
