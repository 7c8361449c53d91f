package app.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Relays Ok button clicks to the dialog's listeners.
 */
class OkListener implements ActionListener{
	final BaseDialog bd;
	OkListener(BaseDialog bd){
		this.bd = bd;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		bd.dispatchAction(e);
	}

}
