/*
 * Stretches the contrast of an image in place, reading each pixel's blue channel as its gray
 * level, which matches the gray value once Grayscaler has run. The two entries of levels,
 * typically the min and max that Grayscaler reports, become 0 and 255, and every value in between
 * is mapped linearly. run() times the pass and prints the duration.
 */
package imagefilter;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Assert;

public class Contraster implements Runnable {

	private BufferedImage image;
	private int[] levels;

	private int width;
	private int height;

	public Contraster( BufferedImage image, int[] levels ) {
		this.image = image ;
		this.levels = levels ;
	}

	@Override
	public void run() {
		long start = System.currentTimeMillis() ;
		process();
		long duree = System.currentTimeMillis() - start ;
	    System.out.println( "[Contraster]   : " + duree + " (ms)" ) ;
	}

	private void process() {

		width  = image.getWidth();
		height = image.getHeight();

		for( int y = 0; y < height; y++ ) {
			for( int x = 0; x < width; x++ ) {

				int rgb = image.getRGB(x,y) ;
				int newRgb = contrastPixel(rgb, levels ) ;

				image.setRGB(x, y, newRgb) ;
			}
		}
	}

	// -- programmation ... ------------------------------------------------------------

	// Stretches the gray level linearly so that levels[0] maps to 0 and levels[1] to 255
	private static int contrastPixel(int rgb, int[] levels) {

		Color col = new Color(rgb);

		int gray  = col.getBlue();

		double minVal = levels[0] ;
		double maxVal = levels[1] ;

		double ratio = 255.0 / (maxVal - minVal) ;
		double b = -ratio * minVal ;

		int newGray = (int) ( ratio * gray + b );

		newGray = Math.max( Math.min(newGray, 255), 0);

		Assert.assertTrue(gray >= 0 && gray <= 255);
		Assert.assertTrue(newGray >= 0 && newGray <= 255);

		Color newColor = new Color( newGray, newGray, newGray );

		return newColor.getRGB() ;
	}

}
