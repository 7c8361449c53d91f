/*
 * Opens a scroll view of the selected Mixture items through ScrollDisplay.showScrollView.
 */
package R;

import display.ScrollDisplay;
import app.material.alloy.Mixture;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class SelectedCompositionsViewListener implements ActionListener {

    final SelectedCompositionsPanel owner;

    SelectedCompositionsViewListener(final SelectedCompositionsPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<Mixture> list = ObjectListPanel.getSelectedItems(owner.getList());
        String name = owner.getTitle();
        // The window keeps the title "Compositions Selected" unless exactly one item is chosen, in
        // which case it takes that item's source name. Two or more items keep the title, with no
        // count added.
        if (list.size() == 1) {
            name = list.get(0).source().getName();
        }
        ScrollDisplay.showScrollView(list, owner.getSession(), name, owner.getContext());
    }
}
