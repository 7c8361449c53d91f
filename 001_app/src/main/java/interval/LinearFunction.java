/*
 * Holds y = a*x + b; the two-point form passes through (x1, y1) and (x2, y2), so (0, 100) and (10,
 * 200) give a = 10 and b = 100.
 */
package interval;

import java.io.Serializable;

public class LinearFunction implements Serializable {
	
	private double a, b ;
	
	public LinearFunction ( double a, double b  ){
		this.a= a ;
		this.b = b ;
	}

	public LinearFunction (double x1,
							double y1,
							double x2,
							double y2) {
		
		// Equal x values give an infinite or NaN slope, not an exception.
		a = (y2-y1)/(x2-x1);
		b = y1 - a*x1;
	}

	public LinearFunction(Position source, Position target) {
		this ( source.getLower(),
			   target.getLower(),
			   source.getUpper(),
			   target.getUpper() 
				) ;
	}

	public double apply (double x){
		return a * x + b ;
	}
	
	public String toString(){
		return "TransformationAffine: y = " 
				+ ( a  ) + " * x + " 
				+ ( b ) ;
	}
}
