package math.vector;

import interval.IndexRange;

import io.binary.BinaryWriter;
import matrix.task.SourceMatrixFormatTask;

import java.io.IOException;
import java.io.Serializable;
import java.util.Iterator;

/**
 * mathematical vector speciality : contains method for others process / stats mathematical
 * vectors, indexes start at 1
 */
public class Vector implements Serializable, Iterable<Double> {

	private double[] values;

	/** tolerance of comparaison */
	private static double tolerance = 0.00001;

	/** Build */
	public Vector(double[] values) {
		// The array is kept as it is, so later changes to it show up in this Vector.
		this.values = values;

	}

	/** Convert */
	public Vector(float[] values) {
		super();
		int N = values.length;
		this.values = new double[N];
		for (int i = 1; i <= N; i++)
			this.values[i - 1] = values[i - 1];
	}

	/** Length */
	public int size() {
		return values.length;
	}

	/** new copy of this vector without to contain this index */
	public Vector removeAt(int index) {
		int N = values.length;
		double[] buffer = new double[N - 1];
		// Example: for [a,b,c] with index 2, the first loop keeps a and the second shifts c down,
		// giving [a,c].
		for (int i = 1; i < index; i++)
			buffer[i - 1] = values[i - 1];
		for (int i = index; i <= N - 1; i++)
			buffer[i - 1] = values[i];
		return new Vector(buffer);
	}

	/** new copy of this vector without to contain ends included */
	public Vector removeRange(int begin, int end) {
		// Both ends are removed, so end minus begin plus 1 values go; begin 2 and end 3 on five
		// values leaves three.
		double[] buffer = new double[values.length - (end - begin + 1)];
		int iBuffer = 1;
		for (int i = 1; i < begin; i++) {
			buffer[iBuffer - 1] = values[i - 1];
			iBuffer++;
		}
		for (int i = end + 1; i <= values.length; i++) {
			buffer[iBuffer - 1] = values[i - 1];
			iBuffer++;
		}
		return new Vector(buffer);
	}

	/** Length */
	public int length() {
		return values.length;
	}

	/** Min and max */
	public IndexRange range() {
		int N = values.length;
		// An empty vector throws ArrayIndexOutOfBoundsException here.
		double min = values[0];
		double max = values[0];
		for (int i = 2; i <= N; i++) {
			if (values[i - 1] > max)
				max = values[i - 1];
			if (values[i - 1] < min)
				min = values[i - 1];
		}
		return new IndexRange(min, max);
	}

	/** same as format */
	@Override
	public String toString() {

		return new SourceMatrixFormatTask(this).format();
	}

	/** get i item */
	public double get(int i) {
		// get(1) is the first value; 0 or length plus 1 throws.
		return values[i - 1];
	}

	/** data array */
	public double[] toArray() {
		// Returns the inner array itself, not a copy.
		return values;
	}

	/** saving as binary file */
	public void save(String binFilePath) throws IOException {
		BinaryWriter.saveBinary(this, binFilePath);
	}

	/**
	 * When we want to run through whole vector! shortcut of for (int i=1 , i <=
	 * vector.length, i++) ...
	 */
	@Override
	public Iterator<Double> iterator() {
		return new VectorIterator(this);
	}

}
