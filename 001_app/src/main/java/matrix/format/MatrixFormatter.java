package matrix.format;

import java.util.Formatter;
import java.util.concurrent.Callable;

import org.junit.jupiter.api.Assertions;

/**
 * The <code>MatrixFormatter</code> is a utility class that formats a matrix in a readable form.
 */
public abstract class MatrixFormatter implements Callable {

	private double[][] values;
	private int precision;
	private String rowFormat;

	private int columnLabelWidth;
	private int rowLabelWidth;

	/**
	 * <p>
	 * Constructs a formatter for a matrix with values and the given precision (number of digits after the decimal point).
	 * </p>
	 *
	 * @param values
	 *            The matrix encoded as row by column (first index is row, second is column)
	 * @param precision
	 *            The number of digits after the decimal sign, must not be negative
	 */
	public MatrixFormatter(double[][] values,  int precision) {
		this.values = values;
		this.precision = precision;
		// Precision must not be negative; when assertions fail, construction throws.
		Assertions.assertTrue(precision >= 0); 	
	}

	public abstract int width();
	public abstract String pattern();

	/**
	 * <p>
	 * Returns the string representation for the matrix, using the effectively determined column width
	 * </p>
	 *
	 * @return the string representation
	 */
	public String format() {
		// Label widths are computed before pattern(), since width() reads columnLabelWidth.
		computeColumnLabelWidth();
		computeRowLabelWidth();
		rowFormat =  pattern();
		StringBuilder builder = new StringBuilder();
		appendHeader(builder);
		appendColumnLabels(builder);
		appendRows(builder);
		return builder.toString();
	}

	protected double[][] matrix(){
		return values;
	}

	protected int precision(){
		return precision;
	}

	protected int columnLabelWidth(){
		return columnLabelWidth;
	}

	private void appendRows(StringBuilder builder) {
		for (int i = 1; i <= values.length; i = i + 1) {
			appendRowLabel(builder, i);
			Formatter formatter = new Formatter();
			for (int j = 1; j <= values[i - 1].length; j = j + 1) {
				formatter.format(rowFormat, values[i - 1][j - 1]);
			}
			formatter.format("%n");
			builder.append(formatter);
		}
	}

	private void appendHeader(StringBuilder builder) {
		builder.append("("); //$NON-NLS-1$
		if (values.length > 1) {
			// A single row is shown as columns x 1, so a one-row matrix reads like a column
			// vector.
			builder.append(values.length).append(" x ").append(values[0].length);
		} else {
			builder.append(values[0].length).append(" x ").append(1); //$NON-NLS-1$
		}
		builder.append(")"); //$NON-NLS-1$
		builder.append("\n");
	}
	
	private void appendColumnLabels(StringBuilder builder) {
		// The first column label is shifted past the row labels; after that only one space
		// separates labels.
		int offset = maxLabelWidth("[%d,] ", values.length);
		for (int j = 1; j <= values[0].length; j = j + 1) {
			Formatter formatter = new Formatter();
			formatter.format("[,%d]", j);
			appendSpaces(offset + (width() - formatter.toString().length()), builder);
			builder.append(formatter);
			// width() already includes the padding, so one space per later label keeps labels
			// aligned to the values.
			offset = 1; // only one space after <,j>
		}
		builder.append("\n");
	}

	private void appendRowLabel(StringBuilder builder, int i) {
		Formatter formatter = new Formatter();
		formatter.format("[%d,] ", i);
		appendSpaces(rowLabelWidth - formatter.toString().length(), builder);
		builder.append(formatter);
	}

	private void computeColumnLabelWidth() {
		columnLabelWidth = maxLabelWidth("[,%d]", values[0].length);
	}

	private void computeRowLabelWidth() {
		rowLabelWidth = maxLabelWidth("[%d,] ", values.length);
	}

	/**
	 * Returns the longest label for indices 1 to count; with 12 rows "[12,] " gives 6, and count 0
	 * gives 1.
	 */
	private static int maxLabelWidth(String pattern, int count) {
		int maxWidth = 1; // (at least) 1 digit
		Formatter formatter;
		for (int i = 1; i <= count; i = i + 1) {
			formatter = new Formatter();
			formatter.format(pattern, i);
			maxWidth = Math.max(maxWidth, formatter.toString().length());
		}
		return maxWidth;
	}

	private static void appendSpaces(int length, StringBuilder builder) {
		for (int k = 1; k <= length; k = k + 1) {
			builder.append(" ");
		}
	}

	@Override
	public Object call() throws Exception {
		return format();
	}
}
