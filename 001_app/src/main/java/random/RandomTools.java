/*
 * Static helpers drawing from one shared java.util.Random. nextLongBetween rounds a value in
 * [min-0.5, max+0.5), so both ends can come up.
 */
package random;

import java.util.Random;

public class RandomTools {
	
	private static Random random = new Random () ;
	
	public static double nextUnit(){ return random.nextDouble();};

	public static double nextDoubleBetween(double min, double max) { return (max-min) * nextUnit() + min;}

	public static long nextLongBetween(long min, long max) {return Math.round(nextDoubleBetween(min-0.5, max+0.5));}

}
