/*
 * Forwards each action from the digitisation toggle it is registered on to the controller's
 * toggleDevice.
 */
package app.device;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DeviceToggleListener implements ActionListener {

	final DeviceController controller;

	DeviceToggleListener(DeviceController controller) {
		this.controller = controller;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		controller.toggleDevice();

	}

}
