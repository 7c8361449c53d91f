package app.morphology;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Assert;

/**
 * Dilation along rows only: a pixel becomes black when any pixel within radius on the same row is
 * black.
 */
public class HorizontalDilation implements Runnable {

	private BufferedImage sourceImage;

	private BufferedImage image;

	private int width;

	private int height;

	private int radius;

	private final static int BLACK_RGB = new Color(0, 0, 0).getRGB();

	private final static int WHITE_RGB = new Color(255, 255, 255).getRGB();

	public HorizontalDilation(final BufferedImage sourceImage, int radius) {
		super();
		this.sourceImage = sourceImage;
		this.radius = radius;
	}

	@Override
	public void run() {
		long timeMillis = System.currentTimeMillis();
		// A radius below 1 passes the input object straight through without copying it.
		if (this.radius >= 1) {
			dilate();
		} else {
			this.image = sourceImage;
		}
		timeMillis = System.currentTimeMillis() - timeMillis;
		System.out.println("[Dilatation H]   : k=" + radius + " " + timeMillis + " (ms)");
	}

	public BufferedImage getResult() {
		return image;
	}

	private void dilate() {
		this.width = this.sourceImage.getWidth();
		this.height = this.sourceImage.getHeight();
		this.image = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_ARGB);

		int black1bitprediction = 0;

		for (int px = 0; px < this.height; px++) {
			for (int py = 0; py < this.width; py++) {

				black1bitprediction = dilatedPixel(px, py);

				if (black1bitprediction == 0x0) {
					this.image.setRGB(py, px, HorizontalDilation.BLACK_RGB);
				} else {
					this.image.setRGB(py, px, HorizontalDilation.WHITE_RGB);
				}
			}
		}
	}

	private int dilatedPixel(int px, int py) {
		// Only the left and right margins are copied, because this pass reads only along the row.
		if (py < this.radius || py >= (this.width - this.radius)) {

			Color colorPx = new Color(this.sourceImage.getRGB(py, px));

			return colorPx.getBlue();
		}

		int maxY = py + this.radius,
				miny = py - this.radius;

		for (int y2 = miny; y2 <= maxY; y2++) {
			Color colorPx = new Color(this.sourceImage.getRGB(y2, px));

			int blue = colorPx.getBlue();

			// Any grey value in the input fails here, so this pass must run after binarisation.
			Assert.assertTrue(blue == 0xFF || blue == 0x0);

			if (blue == 0x0) {
				return 0;
			}
		}

		return 0xFF;
	}

}
