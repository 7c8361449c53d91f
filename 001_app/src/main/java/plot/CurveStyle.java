/*
 * Holds the drawing attributes of one curve: colour, line thickness, trace type and dot size.
 * Shorter constructors chain down to the full one, filling in defaults.
 */
package plot;

import java.awt.Color;

public class CurveStyle {
	private Color color;
	private int thickness;
	private TraceType traceType;
	private double size;	// size of point in case type is POINTS

	private final static Color DEFAULT_COLOR = Color.GREEN;
	private final static TraceType DEFAULT_TRACE_TYPE = TraceType.CONTINU;

	

	public CurveStyle(Color color, int thickness, TraceType traceType) {
		this.color = color;
		this.thickness = thickness;
		this.traceType = traceType;
		// Every constructor ends here, and no setter changes size, so it stays 5.0.
		this.size = 5.0;	// default for dot size

	}

	public CurveStyle(Color color) {
		// Uses thickness 1 and a continuous trace.
		this(color, 1, DEFAULT_TRACE_TYPE);
	}

	public CurveStyle() {
		// Gives a green, continuous curve of thickness 1.
		this(DEFAULT_COLOR);
	}

	public Color getColor() {
		return color;
	}

	public TraceType getTraceType() {
		return traceType;
	}

	public double getSize() {
		return size;
	}


	public void setColor(Color color) {
		this.color = color;
	}
	
	public void setTraceType(TraceType traceType) {
		this.traceType = traceType;
	}

	/**
	 * Size is not printed.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\ncolor         : " + color);
		sb.append("\nepaisseur     : " + thickness);
		sb.append("\ntraitType     : " + traceType);
		sb.append("\n");
		return sb.toString();
	}

}
