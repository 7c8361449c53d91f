/*
 * Grows black regions along columns only. Run fills a new ARGB image, returned by getResult, in
 * which an interior pixel is black when any of the 2*radius+1 pixels centred on it in its column
 * is black. Rows closer than radius to the top or bottom edge keep their source value, giving
 * black for blue 0 and white otherwise; columns are never treated as borders.
 */
package app.morphology;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Assert;

public class VerticalDilation implements Runnable {

	private BufferedImage sourceImage;

	private BufferedImage image;

	private int width;

	private int height;

	private int radius;

	private final static int BLACK_RGB = new Color(0, 0, 0).getRGB();

	private final static int WHITE_RGB = new Color(255, 255, 255).getRGB();

	public VerticalDilation(final BufferedImage sourceImage, int radius) {
		super();
		this.sourceImage = sourceImage;
		this.radius = radius;
	}

	@Override
	public void run() {
		long timeMillis = System.currentTimeMillis();
		// A radius below 1 returns the source object itself.
		if (this.radius >= 1) {
			dilate();
		} else {
			this.image = sourceImage;
		}
		timeMillis = System.currentTimeMillis() - timeMillis;
		System.out.println("[Dilatation V]   : k=" + radius + " " + timeMillis + " (ms)");
	}

	public BufferedImage getResult() {
		return image;
	}

	private void dilate() {
		this.width = this.sourceImage.getWidth();
		this.height = this.sourceImage.getHeight();
		this.image = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_ARGB);

		int level = 0;

		for (int y = 0; y < this.height; y++) {
			for (int x = 0; x < this.width; x++) {

				level = dilatedPixel(y, x);

				if (level == 0x0) {
					this.image.setRGB(x, y, VerticalDilation.BLACK_RGB);
				} else {
					this.image.setRGB(x, y, VerticalDilation.WHITE_RGB);
				}
			}
		}
	}

	private int dilatedPixel(int y, int x) {
		// With radius 2 on a 10-high image, rows 0, 1, 8 and 9 are edges, and row 2 scans rows 0
		// to 4.
		if (y < this.radius || y >= (this.height - this.radius)) {

			Color colorPx = new Color(this.sourceImage.getRGB(x, y));

			return colorPx.getBlue();
		}

		int maxY = y + this.radius,
		minY = y - this.radius;

		for (int y2 = minY; y2 <= maxY; y2++) {
			Color colorPx = new Color(this.sourceImage.getRGB(x, y2));

			int blue = colorPx.getBlue();

			// A gray pixel in the scanned run throws AssertionError; the first black pixel ends
			// the scan.
			Assert.assertTrue(blue == 0xFF || blue == 0x0);

			if (blue == 0x0) {
				return 0;
			}
		}

		return 0xFF;
	}

}
