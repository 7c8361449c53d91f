/*
 * Converts values on two axes into screen coordinates whose origin is at the centre of the screen.
 * The constructor pairs each axis's index range from the configuration with a screen span, and
 * both map methods delegate to the matching Axis.
 */
package plot;

import interval.Axis;
import interval.AxisConfig;
import interval.IndexRange;
import interval.Position;

import java.awt.Dimension;

public class Calibrator {

	private Axis horizontal;
	private Axis vertical;


	public Calibrator(Dimension screenSize, AxisConfig axisConfig) {
		double w = screenSize.getWidth();
		double h = screenSize.getHeight();
		// screen scopes are centered on the origin
		IndexRange verticalIndex = axisConfig.getVertical();
		// For an 800 by 600 screen, the vertical span is -300 to 300 and the horizontal span is
		// -400 to 400.
		Position verticalScope = new Position(-h/2, h/2);
		IndexRange horizontalIndex = axisConfig.getHorizontal();
		Position horizontalScope = new Position(-w/2, w/2);
		this.horizontal = new Axis(horizontalIndex, horizontalScope);
		this.vertical = new Axis(verticalIndex, verticalScope);
	}

	/**
	 * The horizontal axis was built from the screen width, so results fall within the width-based
	 * span.
	 */
	public double mapHorizontal(double value) {
		return horizontal.map(value);
	}

	public double mapVertical(double value) {
		return vertical.map(value);
	}

	@Override
	public String toString() {
		String message = "\nCalibreur Grapheur:\n";
		String tiret = "----------------------\n";
		message += tiret;
		message += "\nHorizontal:\n" + horizontal;
		message += "\nVertical  :\n" + vertical;
		return message;

	}

}
