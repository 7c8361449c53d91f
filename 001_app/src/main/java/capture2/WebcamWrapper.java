/*
 * Wraps one webcam device so callers can open it at a chosen resolution and read frames from it.
 * Each public constructor resolves a webcam (the system default, or one found by name) plus a
 * requested size, then chains into the private constructor, which rejects a missing webcam and
 * opens the device. Opening first registers extra view sizes and selects the requested one, then
 * checks that the device really opened. Frame reads and close() share the instance lock, so on one
 * wrapper they never run at the same time.
 */
package capture2;

import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.WebcamResolution;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

/**
 * - Chargement de la webcam, ouverture et sélection de ses paramètres ( size )
 * -- Interface de lecture de ses images
 */
public class WebcamWrapper {

	// -- Private attributes ----------------------------------------------------------

	private Webcam webcam;
	private Dimension viewSize;

	// -- Construction ----------------------------------------------------------------


	public WebcamWrapper() throws WebcamException2 {
		// Falls back to the library's VGA size, 640x480.
		this( WebcamResolution.VGA.getSize() );
	}

	public WebcamWrapper( Dimension viewSize ) throws WebcamException2 {
	    this( Webcam.getDefault(), viewSize );
	}


	/**
	 * Every public path ends here, so a null from Webcam.getDefault() or findWebcam() becomes a
	 * WebcamException2 instead of a later null dereference.
	 */
	private WebcamWrapper(Webcam webcam, Dimension viewSize) throws WebcamException2 {
		if ( webcam == null) {
			throw new WebcamException2("[WebcamWrapper] :  no webcam found ") ;
		} else {
			this.webcam = webcam ;
			this.viewSize = viewSize ;
			open() ;
		}
	}

	/**
	 * The name has to equal Webcam.getName() exactly; any other spelling finds no device and the
	 * constructor throws.
	 */
	public WebcamWrapper( String webcamName, Dimension viewSize) throws WebcamException2 {
	    this( findWebcam(webcamName), viewSize );
	}

	// -- Interface -------------------------------------------------------------------

	public synchronized void close(){
		if ( webcam.isOpen() ) {
			webcam.close() ;
		}
	}

	/**
	 * The rectangle is in frame pixels and has to fit inside the frame; with a 1920x1080 frame,
	 * (100, 50, 200, 40) gives a 200x40 image whose top-left is column 100, row 50, and which
	 * shares pixel data with the grabbed frame.
	 */
	public synchronized BufferedImage crop( Rectangle cropRegion ) {
        BufferedImage frame = webcam.getImage() ;
        return frame.getSubimage(
        									cropRegion.x,
        									cropRegion.y,
        									cropRegion.width,
        									cropRegion.height );
	}

	public synchronized BufferedImage getImage() {
		return webcam.getImage();
	}

	// -- Informative methodsn --------------------------------------------------

	@Override
	public String toString() {
		return "" + webcam + webcam.getName() + webcam.getViewSize() ;
	 }

	public Webcam getWebcam(){
		return webcam ;
	}

	/**
	 * Reads the device's current size, which can differ from the size requested in the
	 * constructor.
	 */
	public Dimension getViewSize(){
		return webcam.getViewSize();
	}

	// -- internal -------------------------------------------------------------

	private void open() throws WebcamException2 {

		configureSizes();

		System.out.println( "[WebcamWrapper] : open webcam : start : " + webcam.getName() );
		webcam.open() ;

		if ( ! webcam.isOpen() ) {
			throw new WebcamException2( "[WebcamWrapper] : "
											+ "failed to open"
											+ "webcam : " + webcam.getName() ) ;
		}
		System.out.println( "[WebcamWrapper] : open webcam : end" + " " + " : " + webcam.getName() );
		System.out.println( "\n[webcam] : sizeReal : " + webcam.getViewSize() );
	}

	/**
	 * Runs before webcam.open(), while the device is still closed; putting the requested size
	 * first among the custom sizes lets setViewSize accept it even when the device does not list
	 * that size itself.
	 */
	private void configureSizes() {

		Dimension fullHd = new Dimension(1920, 1080) ;
		Dimension uxga = new Dimension(1600, 1200) ;

	    Dimension[] sizes = new Dimension[] {	viewSize,
	    		fullHd,
	    		uxga,
	    		WebcamResolution.HD720.getSize(),
	    		WebcamResolution.VGA.getSize() };

	    webcam.setCustomViewSizes( sizes );
	    webcam.setViewSize( viewSize );

	    System.out.println( "[webcam] : size alternative : " + Arrays.toString( sizes ));
	    System.out.println( "[webcam] : sizeAsk  : " + webcam.getViewSize() );
	}

	/**
	 * Returns the first listed webcam whose name matches, or null when none does.
	 */
	private static Webcam findWebcam( String webcamName ) {

		Webcam target = null ;
		List<Webcam> list = Webcam.getWebcams() ;

		for ( Webcam webcam : list ) {
			if ( webcamName.equals( webcam.getName() ) ) {
				target = webcam ;
				break ;
			}
		}
		return target ;
	}
}
