/*
 * Orders records by the natural string order of their source names; RecordBin uses it to keep its
 * list sorted.
 */
package app.bin;

import java.util.Comparator;

class RecordNameComparator implements Comparator{
	
//	ici on compare par nom
	public int compareByName(Record recordA, Record recordB) {
		return recordA.source().getName().compareTo(recordB.source().getName());
	}
	
	
	@Override
	public int compare(Object a, Object b) {
		return compareByName((Record) a,(Record) b);
	}

}
