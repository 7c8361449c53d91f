package R;

import app.material.potential.SimpleSolution;
import save.SaveTools;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

/**
 * "to Atomes" action: splits the selected SimpleSolutions into atomes through SaveTools.
 */
class SelectedMystersAtomesListener implements ActionListener {

    final SelectedMystersPanel owner;

    SelectedMystersAtomesListener(final SelectedMystersPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<SimpleSolution> list = ObjectListPanel.getSelectedItems(owner.getList());
        // Same call as MystersAtomesListener, reached from the menu.
        SaveTools.saveAll(list, owner.getProject(), owner.getContext());
    }
}
