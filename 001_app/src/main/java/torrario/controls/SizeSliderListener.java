/*
 * Whenever the slider changes, this sets the grid's shared cellSize in place to a square of the
 * slider's value and then rebuilds the grid. Every component therefore picks up the new size.
 */
package torrario.controls;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

class SizeSliderListener implements ChangeListener {

	final JSlider slider;
	final ControlPanel control;

	SizeSliderListener(ControlPanel control, JSlider slider) {
		this.control = control;
		this.slider = slider;
	}

	@Override
	public void stateChanged(ChangeEvent evt) {
		// getValueIsAdjusting is not checked, so the grid is rebuilt for each intermediate value
		// while the slider is being dragged.
		control.grid.getCellSize().setSize(slider.getValue(),
				slider.getValue());
		control.grid.refresh();
	}

}
