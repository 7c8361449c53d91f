/*
 * A Position whose constructors put the smaller argument in lower, so new IndexRange(5, 2) is [2,
 * 5]. include grows it to cover another range, so [3, 7] with [1, 5] becomes [1, 7].
 */
package interval;

import app.log.ErrorDialog;

//==================================================================
@SuppressWarnings("serial")
public class IndexRange extends Position {

	//--------------------------------------------------------------
	public IndexRange (   double lower, double upper   ) {
		super ( Math.min(lower,upper)
			   ,Math.max(lower,upper) ) ;
	}

	public IndexRange (   int lower, int upper   ) {
		this ( (double)lower, (double) upper) ;
	}

	public void include(IndexRange other) {
		if ( this.getLower() > other.getLower() )
			this.setLower( other.getLower() );
		if ( this.getUpper() < other.getUpper())
			this.setUpper( other.getUpper() );
	}

	/**
	 * Overrides Position.invert, so when a setter leaves the bounds crossed, ensureOrder reaches
	 * this override and shows the message instead of swapping the bounds.
	 */
	public void invert(){
		ErrorDialog.showErrorMessage("\nTorrarioTools_: IntervalOs : inverser : impossible : aucvun sen !" ) ;
	}
	
	
	//-------------------------------------------------------------
	public void setUpper(double upper) {
		super.setUpper(upper) ;
		ensureOrder() ;
	}

	public void setLower(double lower) {
		super.setLower(lower) ;
		ensureOrder();
	}

	
}
//==================================================================
