/*
 * Opens a scroll view of the selected SimpleSolution items through ScrollDisplay.showScrollView.
 */
package R;

import display.ScrollDisplay;
import app.material.potential.SimpleSolution;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class SelectedMystersViewListener implements ActionListener {

    final SelectedMystersPanel owner;

    SelectedMystersViewListener(final SelectedMystersPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<SimpleSolution> list = ObjectListPanel.getSelectedItems(owner.getList());
        String name = owner.getTitle();
        // With exactly one selected item the window is named after that item's source. Otherwise
        // it keeps the title, so three items give "Mysters Selected" with no count.
        if (list.size() == 1) {
            name = list.get(0).source().getName();
        }
        ScrollDisplay.showScrollView(list, owner.getSession(), name, owner.getContext());
    }
}
