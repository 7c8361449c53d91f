package app.modes;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class FourthSpinnerListener implements ChangeListener {

	final ParameterPanel panel;

	FourthSpinnerListener(ParameterPanel panel) {
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent ev) {

		// The spinner value is cast to Integer. Any other model value type throws
		// ClassCastException.
		panel.model.setMinBlockDimension(((Integer) (panel.sizeMinSpinner.getValue())).intValue());
	}
}
