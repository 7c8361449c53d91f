/*
 * Grows the black regions of a black-and-white image. As a Runnable, run fills a new ARGB image
 * that getResult returns afterwards; getResult is null before run unless the radius is below 1. An
 * interior pixel turns black when any pixel of its (2*radius+1)-square window in the source is
 * black, and white otherwise.
 */
package app.morphology;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Assert;

public class Dilation implements Runnable {

	private BufferedImage sourceImage;

	private BufferedImage image;

	private int width;

	private int height;

	private int radius;

	private final static int BLACK_RGB = new Color(0, 0, 0).getRGB();

	private final static int WHITE_RGB = new Color(255, 255, 255).getRGB();

	public Dilation(final BufferedImage sourceImage, int radius) {
		super();
		this.sourceImage = sourceImage;
		this.radius = radius;
	}

	@Override
	public void run() {
		long timeMillis = System.currentTimeMillis();
		// A radius below 1 hands back the source object itself, not a copy.
		if (this.radius >= 1) {
			dilate();
		} else {
			this.image = sourceImage;
		}

		timeMillis = System.currentTimeMillis() - timeMillis;
		System.out.println("[Dilatation]   : k=" + radius + " " + timeMillis + " (ms)");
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

				// Only a blue value of 0 gives black; any other value, such as a gray border
				// pixel, gives white.
				if (level == 0x0) {
					this.image.setRGB(x, y, Dilation.BLACK_RGB);
				} else {
					this.image.setRGB(x, y, Dilation.WHITE_RGB);
				}
			}
		}
	}

	// black if any pixel of the square neighbourhood is black; border pixels are copied
	private int dilatedPixel(int y, int x) {
		// With radius 1 on a 10x10 image, rows and columns 0 and 9 take this branch, so every
		// window read below stays inside the image.
		if (y < this.radius || y >= (this.height - this.radius) || x < this.radius || x >= (this.width - this.radius)) {

			Color colorPx = new Color(this.sourceImage.getRGB(x, y));

			return colorPx.getBlue();
		}

		int maxY = y + this.radius,
				maxX = x + this.radius,
				minY = y - this.radius,
				minX = x - this.radius;

		for (int y2 = minY; y2 <= maxY; y2++) {
			for (int x2 = minX; x2 <= maxX; x2++) {

				Color colorPx = new Color(this.sourceImage.getRGB(x2, y2));

				int blue = colorPx.getBlue();

				// A gray interior pixel throws AssertionError; the first black pixel found ends
				// the scan early.
				Assert.assertTrue(blue == 0xFF || blue == 0x0);

				if (blue == 0x0) {
					return 0;
				}
			}
		}

		return 0xFF;
	}
}
