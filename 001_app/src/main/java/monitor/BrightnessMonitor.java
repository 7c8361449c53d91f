/*
 * Watches a numeric OCR reading from a webcam region and keeps a time-stamped history of it. The
 * constructor builds a CaptureSession for the given webcam, region and 900 ms delay, saves the
 * webcam name, and registers a ValueListener that passes each present OCR result to record().
 * getValue() then returns the entry timed nearest to now and discards older ones. start() and
 * stop() only act on a change of the running flag, so repeated calls do nothing.
 */
package monitor;

import app.cleaner.CleanerSettings;
import app.talveno.PelrelorListener;
import app.selection.ui.SelectionPersistence;
import capture.CaptureSession;
import capture2.WebcamException2;

import com.github.sarxos.webcam.Webcam;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;
import java.util.Map;
import java.util.OptionalDouble;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import org.junit.Assert;

public class BrightnessMonitor {

	
	// -- Private attributes -------------------------------------------------------------------------------
	
	private CaptureSession session ;
	/**
	 * Maps System.currentTimeMillis() at arrival to the value; being a TreeMap, its keys come out
	 * in ascending time order, which nearestTime() depends on.
	 */
	private TreeMap< Long, OptionalDouble> history ;
	private AtomicBoolean running ;

	private CleanerSettings settings = new CleanerSettings() ;
	
	private final static Dimension DEFAULT_SIZE = new Dimension(1920, 1080);


	// -- Construction -------------------------------------------------------------------------------
	
	public BrightnessMonitor( ) throws WebcamException2 {
		this( DEFAULT_SIZE, 
				SelectionPersistence.loadWebcamName()	.get(),
				900,
				SelectionPersistence.loadRectangle() ) ;
	}


	public BrightnessMonitor( String webcamName ) throws WebcamException2 {
		this( DEFAULT_SIZE, 
				webcamName,
				900,
				SelectionPersistence.loadRectangle() ) ;
	}
	
	
	public BrightnessMonitor( Dimension webcamResolution, String webcamName, long delay, Rectangle roi ) throws WebcamException2 {
		
		session = new CaptureSession( webcamResolution, webcamName, delay , roi, false, settings ) ;
		SelectionPersistence.saveWebcamName( webcamName );
		running = new AtomicBoolean( false ) ;
		history = new TreeMap<Long, OptionalDouble>();
		register();
	}


	// -- Interface -----------------------------------------------------------------------------------------

	public synchronized void start() {
		if ( ! running.get() ) {
			session.start();
			running.set( true ) ;
		}
	}
	
	
	public synchronized void stop() {
		if ( running.get() ) {
			session.stop();
			running.set( false ) ;
		}
	}
	
	
	public OptionalDouble getValue() {
		return latest() ;
	}
	
	
	public synchronized void addListener( PelrelorListener listener ) {
		session.getGrabber().addListener( listener ) ;
	}
	

	public static List<String> listWebcams() {
		return Webcam.getWebcams()
				.stream()
				.map( t -> t.getName() )
				.collect( Collectors.toList() ) ;
	}

	
	
	
	 // -- History ----------------------------------------------------------------------------------------------------------------

	private void register() {
		addListener(new ValueListener( this )) ;
	}
	
	// Thread safe
	
	synchronized void record( OptionalDouble od )  {
		// A second value recorded in the same millisecond replaces the first one under that key.
		long time = System.currentTimeMillis() ;
		history.put( time , od ) ;
		printHistory( history );
	}

	
	// Returns the value recorded nearest to now and drops the older entries
	private synchronized OptionalDouble latest() {
		long time = System.currentTimeMillis() ;
		if ( ! history.isEmpty() ) {
			long latest = nearestTime( time );
			OptionalDouble res = history.get( latest ) ;
			removeBefore( latest, history );
			return res ;
		}
		return OptionalDouble.empty();	
	}
	
	 
	/**
	 * Walks the sorted times and returns the neighbour nearest to current, the later one on a tie.
	 * With keys 100, 200, 300 and current 240, 200 wins (40 < 60). Past the last key, the last key
	 * is returned. Callers have to ensure the history is not empty.
	 */
	private long nearestTime( long current ){
		int n = history.size();
		long[] times= history.keySet().stream().mapToLong( Long::longValue ).toArray() ;
		if ( n >= 2 ) {
			long after = times[ 0 ] ;
			for ( int i = 1; i < n; i++ ) {
				long before = after ;
				after = times[ i ] ;
				if ( after == current ) {
					return current ;
				}else if ( after > current ) {
					if ( Math.abs( current - before ) < Math.abs( after - current ) ) {
						return before ;
					}
					return after ;
				}
			}
			return times[ n-1 ];
		} else if ( n==1) {
			return times[ 0 ] ;
		}
		Assert.fail() ;
		return -1 ;
	}
	

	/**
	 * Collects the keys into a list before removing them, since removing entries while iterating
	 * the key set directly would throw ConcurrentModificationException.
	 */
	private synchronized static void removeBefore( long latest, Map<Long, OptionalDouble> map ) {
		map.keySet()
			.stream()
			.filter( k -> k < latest)
			.collect(Collectors.toList())
			.stream()
			.forEach( k -> map.remove( k ) ) ;
	}
	
	
	private synchronized static void printHistory(Map<Long, OptionalDouble> map) {
		for(Map.Entry<Long, OptionalDouble> t : map.entrySet()) {
			System.out.println( ( t.getKey() + "\t" + t.getValue() ) ) ;
		}
	}
	
	
}
