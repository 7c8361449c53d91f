package app.device2;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

// Passes the scale spinner value on to the settings.
class ScaleListener implements ChangeListener {

	final ControlPanel panel;

	ScaleListener(ControlPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent changeEvent) {
		// Unlike the other spinners, this one must hold Double values or the cast fails.
		double newScale = (Double) panel.scaleSpinner.getValue();
		panel.settings.setScale(newScale);
	}
}
