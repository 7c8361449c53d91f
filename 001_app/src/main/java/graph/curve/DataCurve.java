package graph.curve;

import interval.AxisConfig;
import interval.IndexRange;
import math.vector.Vector;
import plot.CurveStyle;

/** Courbe définie par des données */
public class DataCurve extends Curve {

	/**
	 * Construit une courbe.
	 * 
	 * @param domain
	 *            intervalles des valeurs à représenter
	 * @param apparence
	 *            configuration de l'apparence de la courbe
	 * @param xValues
	 *            valeurs sur l'axe des abscisse
	 * @param yValues
	 *            valeurs sur l'axe des ordonnées
	 */
	public DataCurve(AxisConfig domain, CurveStyle apparence, double[] xValues,
			double[] yValues) {
		super(domain, apparence);
		setXValues(xValues);
		setYValues(yValues);
	}

	/**
	 * Construction avec une apparence par défaut.
	 * 
	 * @see #DataCurve(AxisConfig, CurveStyle, double[], double[])
	 */
	public DataCurve(AxisConfig domain, double[] xValues, double[] yValues) {
		this(domain, new CurveStyle(), xValues, yValues);
	}

	/**
	 * Construction avec une domaine par défaut
	 * 
	 * @see #DataCurve(AxisConfig, CurveStyle, double[], double[])
	 */
	public DataCurve(double[] xValues, double[] yValues) {
		// Each axis range is taken from the data itself, through Vector.range.
		this(new AxisConfig(buildRange(xValues), buildRange(yValues)),
				xValues, yValues);
	}

	/**
	 * Construction avec uniquement des valeurs en ordonnée. Un domaine (valeurs
	 * en abscisse) est automatiquement crée.
	 * 
	 * @param yValues
	 */
	public DataCurve(double[] yValues) {
		this(indexValues(yValues.length), yValues);
	}
	
	/**
	 * Construction avec uniquement des valeurs en ordonnée et un nom. Un
	 * domaine (valeurs en abscisse) est automatiquement crée.
	 * 
	 * @param yValues
	 * @param name
	 */
	public DataCurve(double[] yValues, String name) {
		// The name set here replaces the generated default name, but the default counter has
		// already been advanced.
		this(yValues);
		setName(name);
	}

	/**
	 * The suffix is appended on every call, so subclasses can change the shown name without
	 * changing the stored one.
	 */
	@Override
	public String getName() {
		return super.getName() + getNameSuffix();
	}
	
	/** suffixe ajouté au nom de la courbe */
	protected String getNameSuffix() {
		return "";
	}

	private static IndexRange buildRange(double[] x) {
		final Vector v = new Vector(x);
		return v.range();
	}

	/**
	 * Positions are 1-based: a size of 3 gives {1, 2, 3}, and a size of 0 gives an empty array.
	 */
	private static double[] indexValues(int size) {
		final double[] x = new double[size];

		for (int i = 1; i <= size; i++)
			x[i - 1] = i;

		return x;
	}

}
