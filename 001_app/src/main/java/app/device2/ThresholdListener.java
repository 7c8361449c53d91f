package app.device2;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

// Passes the threshold spinner value on to the settings.
class ThresholdListener implements ChangeListener {

	final ControlPanel panel;

	ThresholdListener(ControlPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent changeEvent) {
		// The cast assumes the spinner model holds Integer values; any other type throws
		// ClassCastException.
		int newValue = (Integer) panel.thresholdSpinner.getValue();
		panel.settings.setThreshold(newValue);
	}
}
