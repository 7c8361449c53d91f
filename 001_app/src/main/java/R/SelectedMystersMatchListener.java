/*
 * Handles the Mysters popup's Match item, which needs selections in two lists: the SimpleSolutions
 * in this popup's list and the Mixture items in the library tab's list.
 */
package R;

import app.log.AlertDialog;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;
import session.MatchingLauncher;
import app.workspace.ObjectListPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

class SelectedMystersMatchListener implements ActionListener {

    final SelectedMystersPanel owner;

    SelectedMystersMatchListener(final SelectedMystersPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(final ActionEvent e) {
        final List<SimpleSolution> mysters = ObjectListPanel.getSelectedItems(owner.getList());
        final List<Mixture> alliages = ObjectListPanel.getSelectedItems(owner.getProject().getSidePanel().getTabsPanel().getLibraryTab().getListPanel().getList());

        // Only the library selection is tested here. If it is empty, an alert is shown and
        // MatchingLauncher.launch is not called.
        if (alliages.isEmpty()) {
            AlertDialog.showAlert("No alliages are sected!\nGo in Chutier Alliage and performed a selection!");
        } else {
            MatchingLauncher.launch(mysters, alliages, owner.getSession(), owner.getContext());
        }

    }
}
