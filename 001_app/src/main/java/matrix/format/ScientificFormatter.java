/*
 * Formats a matrix in E notation through MatrixFormatter, with a "%W.Pe " pattern for each cell.
 * The constructor records the largest and smallest values, and width formats both at the precision
 * and keeps the longer string, or the column label width if that is wider. Without an explicit
 * precision, it uses the largest sciFractionDigits over the cells, capped at 3.
 */
package matrix.format;

import java.util.Formatter;

/**
 * <b>ScientificFormatter</b><br >
 */
public class ScientificFormatter extends MatrixFormatter {
	private double maxValue;
	private double minValue;

	public ScientificFormatter(double[][] matrix, int precision) {
		super(matrix, precision);
		computeValueRange();
	}

	public ScientificFormatter(double[][] matrix) {
		this(matrix, computeFractionDigits(matrix));
	}

	@Override
	public String pattern() {
		return "%" + width() + "." + precision() + "e ";
	}

	@Override
	public int width() {
		String pattern = "%." + precision() + "e";
		// Only the extremes are measured: at precision 2, -12.5 gives "-1.25e+01", 9 characters,
		// one more than 12.5's 8.
		int maxWidth = new Formatter().format(pattern, maxValue).toString().length();
		int minWidth = new Formatter().format(pattern, minValue).toString().length();

		return Math.max(Math.max(maxWidth, minWidth), columnLabelWidth());
	}

	private void computeValueRange() {
		double[][] matrix = matrix();
		// Seeded from matrix[0][0], so the first row must hold a value.
		maxValue = matrix[0][0];
		minValue = maxValue;
		for (int i = 1; i <= matrix.length; i = i + 1) {
			for (int j = 1; j <= matrix[i - 1].length; j = j + 1) {
				maxValue = Math.max(maxValue, matrix[i - 1][j - 1]);
				minValue = Math.min(minValue, matrix[i - 1][j - 1]);
			}
		}
	}

	private static int computeFractionDigits(double[][] matrix) {
		int nbDecimal;
		int maxNbDecimal = 0;
		for (int i = 1; i <= matrix.length; i = i + 1) {
			for (int j = 1; j <= matrix[i - 1].length; j = j + 1) {
				nbDecimal = DoubleFormatUtil.sciFractionDigits(matrix[i - 1][j - 1]);
				// Cells needing more than 3 digits are passed over, and the inner loop stops once
				// 3 is reached.
				if (nbDecimal <= 3)
					maxNbDecimal = Math.max(maxNbDecimal, nbDecimal);
				if (maxNbDecimal >= 3)
					break;
			}
		}
		return Math.min(3, maxNbDecimal);
	}
}
