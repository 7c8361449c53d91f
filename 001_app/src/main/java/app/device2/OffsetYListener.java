package app.device2;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

// Passes the y offset spinner value on to the settings.
class OffsetYListener implements ChangeListener {

	final ControlPanel panel;

	OffsetYListener(ControlPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent changeEvent) {
		// The cast assumes the spinner model holds Integer values; any other type throws
		// ClassCastException.
		int newValue = (Integer) panel.offsetYSpinner.getValue();
		panel.settings.setOffsetY(newValue);
	}
}
