/*
 * Converts an image to gray in place and records the darkest and brightest gray values it sees
 * along the way. Each pixel's gray value is a rounded weighted sum of red, green and blue, written
 * back to all three channels. The levels array is rebuilt on each run() and updated pixel by
 * pixel. getLevels() needs run() to have finished first.
 */
package imagefilter;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Assert;

/**
* Convert image to a grayScale and returns min and max gray levels.
 */
public class Grayscaler implements Runnable {

	private BufferedImage image;
	private int[] levels;

	private int width;
	private int height;

	public Grayscaler( BufferedImage image ) {
		this.image = image;
	}

	@Override
	public void run() {
		long start = System.currentTimeMillis() ;
		process();
		long duree = System.currentTimeMillis() - start ;
	    System.out.println( "[Gray]         : " + duree + " (ms)" ) ;
	}

	public int[] getLevels() {
		Assert.assertTrue( levels[0] >= 0 && levels[0] <= 255 );
		Assert.assertTrue( levels[1] >= 0 && levels[1] <= 255 );
		Assert.assertTrue( levels[0] <= levels[1] );

		return levels ;
	}

	private void process() {

		width  = image.getWidth();
		height = image.getHeight();

		// Starts inverted, with min 255 and max 0, so the first pixel sets both bounds.
		levels = new int[] {255, 0};

		for( int y = 0; y < height; y++ ) {
			for( int x = 0; x < width; x++ ) {

				int rgb = image.getRGB(x,y) ;

				int newRgb = grayPixel( rgb, levels ) ;

				image.setRGB( x, y, newRgb) ;
			}
		}
	}

	// -- programmation ... ------------------------------------------------------------

	private static int grayPixel(int rgb, int [] levels ) {
		Color col = new Color(rgb);
		int r = col.getRed();
		int g = col.getGreen();
		int b = col.getBlue();

		// Standard luma weights; pure red (255, 0, 0) gives round(76.245) = 76.
		double wr = 0.299 ;
		double wg = 0.587 ;
		double wb = 0.114 ;

		int gray = (int) Math.round( wr * r + wg * g + wb * b);

		Assert.assertTrue( gray >= 0 && gray <= 255 ) ;

		levels[ 0 ] = Math.min( levels[ 0 ], gray );
		levels[ 1 ] = Math.max( levels[ 1 ], gray );

		Color newColor = new Color(gray, gray, gray);

		return newColor.getRGB() ;
	}

}
