/*
 * Maps values linearly from the source interval onto the target, lower to lower and upper to
 * upper. For example, [0,10] onto [100,200] sends 5 to 150.
 */
package interval;

import java.io.Serializable;

public class Axis implements Serializable {
	
	private Position source, target ;
	private LinearFunction transformation ;
	
	public Axis ( Position source, Position target ){
		this.source = source ;
		this.target = target ;
		transformation = new LinearFunction ( 
				source, 
				target ) ;
	}

	public double map(double value) {
		return transformation.apply(value);
	}

	@Override
	public String toString() {
		return source +" -> " + target + "\t: " + transformation ;
	}

}
