/*
 * Holds a horizontal and a vertical IndexRange. include widens both in place to cover the other's
 * ranges too; the getters return the stored objects themselves, so callers see those changes.
 */
package interval;

public class AxisConfig {

	private IndexRange horizontal ;
	private IndexRange vertical ;
	
	public AxisConfig ( IndexRange horizontal , IndexRange vertical  ){
		this.horizontal = horizontal ;
		this.vertical = vertical ;
	}

	public void include(AxisConfig other) {
		this.horizontal.include( other.horizontal);
		this.vertical.include( other.vertical);
		
	}

	
	public String  toString(){
		StringBuilder sb = new StringBuilder();
		sb.append ( "x : " + horizontal ) ;
		sb.append ( "y : " + vertical ) ;
		sb.append ( "\n" ) ;
		return sb.toString() ;
	}
	
	public IndexRange getHorizontal() {
		return horizontal;
	}
	public IndexRange getVertical() {
		return vertical;
	}



	
	
}
