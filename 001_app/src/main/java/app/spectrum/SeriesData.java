package app.spectrum;

import app.material.ScanRecord;
import app.material.SolutionType;
import app.material.potential.Solution;
import plot.CurveStyle;

import java.awt.Color;

import org.junit.jupiter.api.Assertions;

/**
 * Lightweight data holder for one plottable spectral series.
 */
public class SeriesData {

	private double[] values;
	private CurveStyle style;
	private String label;

	private static final Color kno3Color = new Color(181, 130, 200);

	/**
	 * Creates a series bean using profile wavelengths and an explicit curve
	 * style.
	 */
	public SeriesData(float[] values, CurveStyle style, String label) {
		this.values = toDoubles(values);
		this.style = style;
		this.label = label;
	}

	/**
	 * Returns the display color used for one reactive type.
	 */
	public static Color colorOf(SolutionType type) {
		// Only these three types have a color; any other type fails via the JUnit assertion, which
		// throws, so null is never returned.
		switch (type) {
		case Henniez:
			return Color.GREEN;
		case KNO3:
			return kno3Color;
		case NaSesq:
			return Color.YELLOW;
		default:
			Assertions.fail();
			return null;
		}
	}

	public double[] getValues() {
		return values;
	}

	public CurveStyle getStyle() {
		return style;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Widens each float to double; the 1-based loop still copies indices 0 to length-1, and an
	 * empty array gives an empty result.
	 */
	private static double[] toDoubles(float[] mat) {

		int l = mat.length;
		double[] res = new double[l];

		for (int i = 1; i <= res.length; i++) {
			res[i - 1] = mat[i - 1];
		}
		return res;
	}

	/**
	 * Builds simulated series from a synthetic solution and one reactive type.
	 */
	public static <T extends Solution> SeriesData fromSample(T model, SolutionType type) {
		
		float[] values = model.reactionsFor(type).getPotentials();
		String label = type.name();
		return new SeriesData(values, model.toSeries(type), label);
	}

	/**
	 * Builds experimental series from one real spectral metadata record.
	 */
	public static SeriesData fromExperiment(ScanRecord model) {

		// The label reads as "<type name> : <source label>", so metadata type and source must both
		// be present.
		float[] values = model.getScan().toCorrectedArray();
		String label = model.getMeta().getSolutionType().name() + " : " + model.source().getName();
		// Curve style comes from the record's curveStyle() rather than from the type color.
		CurveStyle style = model.curveStyle();
		return new SeriesData(values, style, label);
	}

}
