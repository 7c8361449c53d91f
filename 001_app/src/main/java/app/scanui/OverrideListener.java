/*
 * "Yes" answer to the name-exists prompt: skips the remaining checks and saves through commitSave.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OverrideListener implements ActionListener
{
	final ScanController controller;

	OverrideListener(ScanController controller){
		this.controller = controller;
	}

	@Override
	public void actionPerformed(ActionEvent e){
		controller.commitSave();
	}
}
