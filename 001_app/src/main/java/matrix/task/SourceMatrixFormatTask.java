/*
 * Formats a Vector as a one-row matrix, letting MatrixFormatTask choose notation and precision.
 */
package matrix.task;

import math.vector.Vector;

public class SourceMatrixFormatTask extends MatrixFormatTask {

	public SourceMatrixFormatTask(Vector vector) {
		super(extractValues(vector));
	}
	
	
	private static double[][] extractValues(Vector vector){
		double[][] values = new double[1][];
		values[1-1] = vector.toArray();
		return values;
	}

}
