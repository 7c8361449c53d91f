/*
 * Ignores every event; BaseDialog exposes one shared instance as noOpListener.
 */
package app.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class NoOpListener implements ActionListener {
	@Override
	public void actionPerformed(ActionEvent e) {
		//nothing		
	}
}
