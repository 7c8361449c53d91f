/*
 * Walks a RangePartition's parts array from the first element, reading the array directly through
 * package access; index is the position that the next call returns.
 */
package interval;

import app.log.ErrorDialog;

import java.util.Iterator;

//==================================================================
class PartitionIterator implements Iterator {
	private int index ;
    final RangePartition partition ;

	//----------------------------------------------------------------
	PartitionIterator ( RangePartition partition ) {
		this.partition = partition  ;
		this.index = 0  ;
	}

	//----------------------------------------------------------------
	public boolean hasNext() { return index < partition.parts.length ; }
	
	/**
	 * Past the end this throws ArrayIndexOutOfBoundsException, so callers check hasNext first.
	 */
	public IndexRange nextPart() { 
		index++ ; 
		return this.partition.parts[index-1];
	}

	/**
	 * Removal is not supported; the call only shows a fatal error message.
	 */
	public void remove() {
		ErrorDialog.showFatalErrorMessage("\nTorrarioTools : Partitions: remove : impossible") ;
	}

	public Object next() { return nextPart();}

}
//==================================================================
