package app.device2;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

// Passes the x offset spinner value on to the settings.
class OffsetXListener implements ChangeListener {

	final ControlPanel panel;

	OffsetXListener(ControlPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent changeEvent) {
		// The cast assumes the spinner model holds Integer values; any other type throws
		// ClassCastException.
		int newValue = (Integer) panel.offsetXSpinner.getValue();
		panel.settings.setOffsetX(newValue);
	}
}
