package matrix.format;

public class DoubleFormatUtil {

	public static boolean needsExponent(double value) {
		double abs = Math.abs(value);
		// Zero never needs an exponent; nonzero values below 0.001 or from 1e7 upward do, the
		// ranges Double.toString writes in E notation.
		return (abs != 0.0) && ((abs < 1E-3) || (abs >= 1E7));
	}

	public static int exponent(double d) {
		if (!needsExponent(d)) {
			return 0;
		} else {
			String str = d +""; //$NON-NLS-1$

			// Relies on Double.toString using E notation for the same ranges, as with 1.5E-4,
			// exponent -4.
			return Integer.parseInt(str.split("e|E")[1]); //$NON-NLS-1$
		}
	}

	public static long integerPart(double d) {
		return (long) Math.abs(d);
	}

	public static int integerDigitCount(double d) {
		return Long.toString(integerPart(Math.abs(d))).length();
	}

	public static int fractionDigitCount(double d) {
		// NaN and the infinities are written without a point and have no fraction digits.
		if (Double.isNaN(d) || Double.isInfinite(d))
			return 0;
		// Takes the digits after the point and before any exponent: 1.25E-4 gives "25".
		String val = (d + "").split("[.]")[1].split("E")[0]; //$NON-NLS-1$ //$NON-NLS-2$
		double dval = Double.parseDouble(val);
		int nbDecimal = val.length();
		if (dval == 0) {
			return 0;
		} else {
			return nbDecimal;
		}
	}

	public static int fixedFractionDigits(double d) {

		int nbDecimal = fractionDigitCount(d);
		// Subtracting a negative exponent adds places: 1.25E-4 gives 2 + 4 = 6 fixed fraction
		// digits.
		if (needsExponent(d))
			nbDecimal -= exponent(d);
		return Math.max(0, nbDecimal);
	}

	public static int sciFractionDigits(double d) {
		int precision = fractionDigitCount(d);
		if (!needsExponent(d) && (d != 0.0)) {
			if (Math.abs(d) < 1.0) {
				double dCur = Math.abs(d);
				// Each step past a leading zero moves one digit into the mantissa: 0.25 has 2
				// fraction digits but needs 1 as 2.5e-01.
				while (integerPart(dCur) == 0) {
					precision--;
					dCur = 10 * dCur;
				}
			} else {
				int nbDigits = integerDigitCount(d);
				// Each integer digit past the first moves into the fraction: 123.4 needs 3 digits
				// as 1.234e+02.
				while (nbDigits > 1) {
					nbDigits--;
					precision++;
				}
			}
		}
		return Math.max(0, precision);
	}

}
