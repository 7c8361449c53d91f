/*
 * Shrinks black regions along rows only. Run fills a new ARGB image, returned by getResult, in
 * which an interior pixel stays black only when all 2*radius+1 pixels centred on it in its row are
 * black. Columns closer than radius to the left or right edge keep their source value, giving
 * black for blue 0 and white otherwise; rows are never treated as borders.
 */
package app.morphology;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Assert;

public class HorizontalErosion implements Runnable {

	private BufferedImage sourceImage;

	private BufferedImage image;

	private int width;

	private int height;

	private int radius;

	private final static int BLACK_RGB = new Color(0, 0, 0).getRGB();

	private final static int WHITE_RGB = new Color(255, 255, 255).getRGB();

	public HorizontalErosion(final BufferedImage sourceImage, int radius) {
		super();
		this.sourceImage = sourceImage;
		this.radius = radius;
	}

	@Override
	public void run() {
		long timeMillis = System.currentTimeMillis();
		// A radius below 1 returns the source object itself.
		if (this.radius >= 1) {
			erode();
		} else {
			this.image = sourceImage;
		}

		timeMillis = System.currentTimeMillis() - timeMillis;
		System.out.println("[Erosion H]    : k=" + radius + " " + timeMillis + " (ms)");
	}

	public BufferedImage getResult() {
		return image;
	}

	private void erode() {
		this.width = this.sourceImage.getWidth();
		this.height = this.sourceImage.getHeight();
		this.image = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_ARGB);

		int level = 0;

		for (int y = 0; y < this.height; y++) {
			for (int x = 0; x < this.width; x++) {

				level = erodedPixel(y, x);

				if (level == 0x0) {
					this.image.setRGB(x, y, HorizontalErosion.BLACK_RGB);
				} else {
					this.image.setRGB(x, y, HorizontalErosion.WHITE_RGB);
				}
			}
		}
	}

	private int erodedPixel(int y, int x) {
		// With radius 2 on a 10-wide image, columns 0, 1, 8 and 9 are edges, and column 2 scans
		// columns 0 to 4.
		if (x < this.radius || x >= (this.width - this.radius)) {

			Color colorPx = new Color(this.sourceImage.getRGB(x, y));

			return colorPx.getBlue();
		}

		int maxX = x + this.radius,
				minX = x - this.radius;

		for (int x2 = minX; x2 <= maxX; x2++) {
			Color colorPx = new Color(this.sourceImage.getRGB(x2, y));

			int blue = colorPx.getBlue();

			// A gray pixel in the scanned run throws AssertionError; the first white pixel ends
			// the scan.
			Assert.assertTrue(blue == 0xFF || blue == 0x0);

			if (blue == 0xFF) {
				return 0xFF;
			}
		}

		return 0;
	}

}
