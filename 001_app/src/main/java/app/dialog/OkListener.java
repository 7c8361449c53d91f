/*
 * Click listener for the Ok button, forwarding each click to BaseDialog.dispatchAction.
 */
package app.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OkListener implements ActionListener{
	final BaseDialog dialog;
	OkListener(BaseDialog dialog){
		this.dialog = dialog;
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		dialog.dispatchAction(e);
	}

}
