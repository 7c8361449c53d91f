/*
 * Formats a matrix in fixed-point notation through MatrixFormatter, with a "%W.Pf " pattern for
 * each cell. Without an explicit precision, it uses the largest fixed fraction digit count in the
 * matrix, capped at 6. The integer width is the widest integer part, counting a minus sign, capped
 * at 12.
 */
package matrix.format;

/**
 * <b>FixedFormatter</b><br >
 */
public class FixedFormatter extends MatrixFormatter {
	
	private int integerDigits;	

	public FixedFormatter(double[][] matrix, int precision) {
		super(matrix, precision);
		integerDigits = Math.min(12, computeIntegerDigits());
	}

	public FixedFormatter(double[][] matrix) {
		this(matrix, computeFractionDigits(matrix));
	}

	@Override
	public String pattern() {
		return "%" + width() + "." + precision() + "f ";
	}

	@Override
	public int width() {
		// Integer digits plus precision plus one for the point, widened to fit the column labels:
		// 3 digits at precision 2 give 6.
		return Math.max(columnLabelWidth(), integerDigits + precision() + 1);
	}

	private static int computeFractionDigits(double[][] matrix) {
		int nbDecimal;
		int maxNbDecimal = 0;
		for (int i = 1; i <= matrix.length; i = i + 1) {
			for (int j = 1; j <= matrix[i - 1].length; j = j + 1) {
				nbDecimal = DoubleFormatUtil.fixedFractionDigits(matrix[i - 1][j - 1]);
				// Cells needing more than 6 digits are skipped, not forced up, and the inner loop
				// stops once 6 is reached.
				if (nbDecimal <= 6)
					maxNbDecimal = Math.max(maxNbDecimal, nbDecimal);
				if (maxNbDecimal >= 6)
					break;
			}
		}
		return Math.min(6, maxNbDecimal);
	}

	private int computeIntegerDigits() {
		double[][] matrix = matrix();
		// Seeded from matrix[0][0], so the first row must hold a value.
		int digits = DoubleFormatUtil.integerDigitCount(matrix[0][0]);
		for (int i = 1; i <= matrix.length; i = i + 1) {
			for (int j = 1; j <= matrix[i - 1].length; j = j + 1) {
				// A negative value also needs room for its minus sign.
				final double value = matrix[i - 1][j - 1];
				digits = Math.max(digits, DoubleFormatUtil.integerDigitCount(value) + (value < 0 ? 1 : 0));
			}
		}
		return digits;
	}

}
