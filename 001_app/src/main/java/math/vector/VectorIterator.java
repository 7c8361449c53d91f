package math.vector;

import java.util.Iterator;

/**
 * Raw iterator over a Vector, working with the Vector's indexes that start at 1.
 */
public class VectorIterator implements Iterator {

	private Vector vector;
	
	private int index;

	public VectorIterator(Vector vector) {
		this.vector = vector;
		this.index = 0;
	}

	@Override
	public boolean hasNext() {
		// True while index is at most length minus 1, so values 1 to length are reached.
		return index<= vector.length()-1;
	}
	public Double nextValue() {
		// Increments before reading because the Vector's get starts at 1; the first call reads
		// element 1.
		index++;
		return vector.get(index);
	}
	@Override
	public void remove() {
		// A Vector keeps its length; removeAt only returns a shorter copy, so nothing can be
		// removed through the iterator.
		throw new UnsupportedOperationException("remove");
	}
	@Override
	public Object next() {
		return nextValue();
	}
}
