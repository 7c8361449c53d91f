/*
 * Forwards a click on the confirm dialog's Cancel button to ConfirmDialog.fireAction, the cancel
 * path.
 */
package app.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmActionRelay implements ActionListener{

	final ConfirmDialog dialog;
	ConfirmActionRelay (ConfirmDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.fireAction(e);
	}
}
