/*
 * Handles the Mysters popup's "to Alliage" item. The selected SimpleSolution items go, with the
 * MainPanel, DataStore and TabbedPanel, to CompositionLauncher.runAll, and this handler does no
 * empty check of its own.
 */
package R;

import app.composition.CompositionLauncher;
import app.material.potential.SimpleSolution;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class SelectedMystersAlliageListener implements ActionListener {

    final SelectedMystersPanel owner;

    SelectedMystersAlliageListener(final SelectedMystersPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<SimpleSolution> list = ObjectListPanel.getSelectedItems(owner.getList());
        CompositionLauncher.runAll(list, owner.getProject(), owner.getContext(), owner.getSession());
    }
}
