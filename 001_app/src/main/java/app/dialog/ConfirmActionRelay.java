package app.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Routes cancel button clicks to the confirm dialog's cancel listeners.
 */
class ConfirmActionRelay implements ActionListener{

	final ConfirmDialog cd;
	ConfirmActionRelay (ConfirmDialog cd){
		this.cd = cd;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		cd.fireAction(e);
	}
}
