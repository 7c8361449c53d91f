/*
 * Splits an IndexRange of integer points into consecutive sub-ranges whose sizes differ by at most
 * one, larger ones first. The number of parts is capped at the range's cardinality. vider carries
 * the remainder, which nextSize hands out one extra point at a time. The iterator and getParts
 * share the parts array itself.
 */
package interval;

import app.log.ErrorDialog;

import java.io.Serializable;
import java.util.Iterator;

//==================================================================
public class RangePartition implements Serializable , Iterable<IndexRange> {
	
	IndexRange[] parts ;
	private int vider;

	//--------------------------------------------------------------
	public RangePartition( IndexRange range, int partCount ){
		 split ( range , partCount ) ;
	}

	//--------------------------------------------------------------
	public Iterator<IndexRange> iterator() {
		return new PartitionIterator(this) ;
	}
	
	public int size(){ return parts.length ;}
	public IndexRange[] getParts() { return parts;}
	
	//--------------------------------------------------------------
	public void print ( ) {	printPrefixed("" ) ; }
	public void printPrefixed ( String prefix ) {		
				System.out.println(prefix+this ) ;
	}
	
	//--------------------------------------------------------------
	public String toString(  ) {
		return 
				   format ( this.parts )
				  ;
	}
	
	//--------------------------------------------------------------
	public boolean isContiguous(){
		int n=parts.length;		
		// For each neighbouring pair, the right part's lower bound minus 1 has to equal the left
		// part's upper bound, so no point is skipped or shared.
		for ( int i=1; i<=n-1; i++){
			double endLeft = parts[i-1].getUpper();
			double startRight = parts[i].getLower()-1 ;
			if ( endLeft != startRight )
				return false ;
		}
		return true;		
	}

	//--------------------------------------------------------------
	private void split ( IndexRange range , int number ) {
		// Example: [0, 9] has cardinality 10; with 3 parts the base size is 3 and vider is 1,
		// giving [0, 3], [4, 6], [7, 9]. A partCount of 0 makes the integer division throw
		// ArithmeticException.
		int availablePoints = range.getCardinality() ;
		// Asking for more parts than points, such as 5 parts of [0, 2], gives 3 single-point
		// parts.
		number = Math.min ( number ,   availablePoints   ) ;
		parts= new IndexRange[number] ;
		
		int partitionCardinality =  range.getCardinality() / 	        number;
		vider= range.getCardinality() % 	        number;
		
		// A fractional lower bound is truncated toward zero here.
		int startPosition = (int) range.getLower() ;
		for ( int i =1 ; i<=number ; i++ ){
			int endPosition = startPosition
							+ nextSize ( i , partitionCardinality   )
							-1;
			parts[i-1] = new IndexRange ( startPosition , 
										  endPosition 
										  ) ;
			startPosition =  endPosition + 1; 
		}
		if ( ! isContiguous() ) {
			print() ;
			ErrorDialog.showErrorMessage("\nTorrarioToosl : Partitions : not valide");
		}
	}

	private int nextSize(int i, int partitionCardinaliy) {
		int result = partitionCardinaliy;
		if ( vider >= 1) {
			result+=1;
			vider -- ;
		}
		return result;
	}
	
	
	//-------------------------------------------------------------
	public static String format(IndexRange[] parts) {
		StringBuilder sb = new StringBuilder() ;
		for ( int i = 1; i <= parts.length; i++) {
			sb.append( "\n"+parts[i-1].toString() );
		}
		sb.append( "\n");
		return sb.toString() ;
	}

}
//==================================================================
