/*
 * Action listener that ToolbarPanel registers on the import button; each click only shows an alert
 * message.
 */
package app.device;

import app.log.AlertDialog;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ImportPlaceholderListener implements ActionListener {

	final ToolbarPanel panel;

	ImportPlaceholderListener(ToolbarPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		AlertDialog.showAlert("Not yed cocoded!");
	}
}
