/*
 * Copies the matching panel's lines spinner value into the options grid matching count on each
 * change; the cast expects an Integer value.
 */
package app.modes;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class MatchingLinesSpinnerListener implements ChangeListener {

	final ParameterPanel panel;

	MatchingLinesSpinnerListener(ParameterPanel panel) {
		this.panel = panel;
	}

	@Override
	public void stateChanged(ChangeEvent ev) {

		panel.model.setGridMatchingCount(((Integer) (panel.matchingLinesSpinner.getValue())).intValue());
	}
}
