/*
 * Picks scientific or fixed formatting for a matrix and runs it, also as a Callable. A negative
 * precision, the default when none is given, lets the chosen formatter derive its own. Without a
 * scientific flag, needsScientific picks E notation when the smallest or largest non-zero
 * magnitude falls outside the plain range.
 */
package matrix.task;

import matrix.format.DoubleFormatUtil;
import matrix.format.FixedFormatter;
import matrix.format.MatrixFormatter;
import matrix.format.ScientificFormatter;

import java.util.concurrent.Callable;

/**
 * <b>MatrixFormatTask</b> formate une matrice de données sous forme de texte<br >
 */
public class MatrixFormatTask implements Callable {
	private int precision;
	private boolean scientific;
	private double[][] matrix;
	/**
	 * Built afresh on each format call.
	 */
	private MatrixFormatter formatter;

	public MatrixFormatTask(double[][] matrix, int precision, boolean scientific) {
		this.precision = precision;
		this.scientific = scientific;
		this.matrix = matrix;
	}

	public MatrixFormatTask(double[][] matrix, boolean scientific) {
		this(matrix, -1, scientific);
	}

	public MatrixFormatTask(double[][] matrix) {
		this(matrix, needsScientific(matrix));
	}

	public String format() {
		if (scientific) {
			// MatrixFormatter asserts a non-negative precision, so a negative one must go to the
			// deriving constructor.
			if (precision < 0) {
				formatter = new ScientificFormatter(matrix);
			} else {
				formatter = new ScientificFormatter(matrix, precision);
			}
		} else {
			if (precision < 0) {
				formatter = new FixedFormatter(matrix);
			} else {
				formatter = new FixedFormatter(matrix, precision);
			}
		}
		return formatter.format();
	}
	

	/**
	 * Zeros are skipped; the magnitude of matrix[0][0] seeds min and max, and a zero seed gives way
	 * to the first non-zero magnitude.
	 */
	private static boolean needsScientific(double[][] matrix) {
		double min = Math.abs(matrix[0][0]);
		double max = min;
		double element;
		for (int i = 1; i <= matrix.length; i = i + 1)
			for (int j = 1; j <= matrix[i - 1].length; j = j + 1) {
				element = Math.abs(matrix[i - 1][j - 1]);
				if (element > 0.0) {
					min = (min == 0.0) ? element : Math.min(element, min);
					max = Math.max(element, max);
				}
			}
		// Magnitudes 0.0005 and 3 give true, since 0.0005 is below 1e-3. An all-zero matrix gives
		// false.
		return DoubleFormatUtil.needsExponent(min) || DoubleFormatUtil.needsExponent(max);
	}

	@Override
	public Object call() throws Exception {
		return format();
	}

}
