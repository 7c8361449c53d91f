/*
 * A pair of double bounds that is not kept in order. Length is the absolute gap between them, and
 * cardinality counts the integer points in a range with whole-number bounds. ensureOrdered swaps
 * through invert, so a subclass that overrides invert changes what ordering does.
 */
package interval;

import java.io.Serializable;

//==================================================================
public class Position implements Serializable {

	private double lower ;
	private double upper ;
	
	//--------------------------------------------------------------
	public Position ( double lower , double upper  ) {
		this.lower = lower ;
		this.upper = upper ;
	}
	
	public double getLength() { return Math.abs ( upper - lower ) ;}
	/**
	 * For [2, 5], length 3 gives 4; for [0, 2.7], the truncated length 2 gives 3.
	 */
	public int getCardinality() { return 1 + (int) getLength() ;}
	
	//--------------------------------------------------------------
	public void invert(){
		double tmp = upper ;
		upper = lower ;
		lower = tmp ;
	}
	//.....................................
	public void ensureOrdered(){
		if ( lower > upper )
			invert() ;
	}
	public void ensureOrder(){ ensureOrdered() ;	}
	
	//--------------------------------------------------------------
	public String toString(){
		return 
				  "[ " + lower + " , " + upper + " ]"
				  + " : "
				  + "length="+ getLength ()
				  + " : "
				  + "cardinalite : "+getCardinality() ;
	}

	
	//--------------------------------------------------------------
	public double getUpper() {
		return upper;
	}
	public double getLower() {
		return lower;
	}

	/**
	 * The cast truncates toward zero, so -1.5 becomes -1.
	 */
	public int getUpperInt(){ return (int) upper;}
	public int getLowerInt(){ return (int) lower;}
	
	public void setUpper(double upper) {
		this.upper = upper;
	}
	public void setLower(double lower) {
		this.lower = lower;
	}

	public boolean sameBounds (Position other ) {
		// Compares exactly: a NaN bound never matches, and neither do values that differ only by
		// rounding.
		return this.getLower() == other.getLower() && 
			   this.getUpper() == other.getUpper();
	}

	
}
//==================================================================
