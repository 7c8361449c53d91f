/*
 * Numeric helpers: a relative error that handles values near zero, a threshold test built on it,
 * and locale-formatted number strings.
 */
package app.numeric;

import java.io.Serializable;
import java.text.NumberFormat;

public class NumericUtils implements Serializable {

	/**
	 * @param a valeur reference utilisee pour la comparaison
	 */
	public static double relativeError(double a, double b) {

		// When both values are at least 1e-12 in size, the result is |(a-b)/a|: a=2, b=1.5 gives
		// 0.25. When a is below that size, |b| is returned (a=0, b=0.3 gives 0.3). Otherwise b is
		// near zero and the result is 1.
		final double EPSILON = 1.e-12;
		double difference;

		if (absDiff(a, 0.) >= EPSILON && absDiff(b, 0.) >= EPSILON) {
			difference = Math.abs((a - b) / a);
		} else if (absDiff(a, 0.) <= EPSILON) {
			difference = Math.abs(b);
		} else {
			difference = 1.;
		}
		return difference;
	}

	private static double absDiff(double a, double b) {
		return Math.abs(a - b);
	}

	public static boolean isWithin(double reference, double probe, double threshold) {
		return relativeError(reference, probe) <= threshold;
	}

	public static String formatFloat(float x, int digits) {
		// Uses the default locale's format and rounds to at most the given number of fraction
		// digits.
		NumberFormat df = NumberFormat.getInstance();
		df.setMaximumFractionDigits(digits);

		return df.format(x);
	}

	public static String formatDouble(double x, int digits) {
		NumberFormat df = NumberFormat.getInstance();
		df.setMaximumFractionDigits(digits);

		return df.format(x);

	}

}
