package app.device2;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

// Passes the brightness spinner value on to the settings.
class BrightnessListener implements ChangeListener {

	final ControlPanel panel;

	BrightnessListener(ControlPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent changeEvent) {
		// The cast assumes the spinner model holds Integer values; any other type throws
		// ClassCastException.
		int newValue = (Integer) panel.brightnessSpinner.getValue();
		panel.settings.setBrightness(newValue);
	}
}
