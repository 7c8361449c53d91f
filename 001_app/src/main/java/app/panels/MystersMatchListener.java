/*
 * Handles the test section's Match button. It pairs the SimpleSolutions selected here with the
 * Mixture items selected in the library tab's list and hands both lists to
 * MatchingLauncher.launch.
 */
package app.panels;

import app.log.AlertDialog;
import app.main.MainPanel;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;
import session.MatchingLauncher;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class MystersMatchListener implements ActionListener {

    final MystersPanel owner;

    MystersMatchListener(final MystersPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<SimpleSolution> mysters = ObjectListPanel.getSelectedItems(owner.getList());
        final MainPanel project = owner.getProject();
        final List<Mixture> alliages = ObjectListPanel.getSelectedItems(project.getSidePanel().getTabsPanel().getLibraryTab().getListPanel().getList());

        // The checks run in order: this list first, then the library list. Each empty case shows
        // its own alert, so launch is only called when both selections hold at least one item.
        if (!mysters.isEmpty()) {
            if (alliages.isEmpty()) {
                AlertDialog.showAlert("No alliages are sected!\nGo in Chutier Alliage and performed a selection!");
            } else {
                MatchingLauncher.launch(mysters, alliages, owner.getSession(), owner.getContext());
            }
        } else {
            AlertDialog.showAlert("No object selected, action empty!\nPerformed a selection before to choose this action!");
        }
    }
}
