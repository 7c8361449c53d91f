/*
 * Compares float arrays element by element within a tolerance, and copies them.
 */
package array;

public class ArrayUtils {


	public static float [] copy ( float [] source ) {
		float [] target = new float[source.length] ;
		System.arraycopy( source, 0, target, 0, source.length);
		return target ;
	}
	
	public static boolean approxEquals ( float[] a1 , float[] a2 , float diff ) {
		int length = a1.length ;
		if ( length != a2.length )
			return false ;
		for ( int i=1; i<=length; i++){
			float difference = Math.abs( a1[i-1] - a2[i-1] ) ;
			// The test is a negated <=, so a NaN difference counts as unequal; with diff 0, as in
			// exactEquals, 0.0 and -0.0 still match.
			if ( ! ( difference <= diff ) )
				return false ;
		}
		return true ;
	}
	public static boolean exactEquals ( float[] a1 , float[] a2 ) {
		return approxEquals ( a1 , a2, 0) ;
	}
	
	
}
