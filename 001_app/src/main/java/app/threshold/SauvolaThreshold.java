/*
 * Binarises a grayscale image, judged by each pixel's blue channel, with Sauvola's local
 * threshold. For every pixel, the mean and standard deviation of a window give a threshold, and
 * the pixel turns black when its blue value is at or below it, white otherwise. The window starts
 * at the pixel and reaches windowSize pixels down and right, inclusive and clipped to the last row
 * and column, so it is not centred and it shrinks near the bottom-right edge. Every pixel rescans
 * its window twice, once for the mean and once for the deviation, and getResult is null until run
 * has finished.
 */
package app.threshold;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.Assert;

public class SauvolaThreshold implements Runnable {

	private BufferedImage sourceImage;

	private int windowSize;

	private double sensitivity;

	private BufferedImage image;

	private int width;

	private int height;

	public SauvolaThreshold(final BufferedImage sourceImage,  int windowSize, final double sensibility) {
		super();
		this.sourceImage = sourceImage;
		this.windowSize = windowSize;
		this.sensitivity = sensibility;
	}

	@Override
	public void run() {
		long timeMillis = System.currentTimeMillis();
		threshold();
		timeMillis = System.currentTimeMillis() - timeMillis;
		System.out.println("[Seuillage Locale Sauvola] : k = " + sensitivity + " w = " + windowSize + " : " + timeMillis + " (ms)");
	}

	public BufferedImage getResult() {
		return image;
	}

	private void threshold() {
		this.width = sourceImage.getWidth();
		this.height = sourceImage.getHeight();
		// Built in a local and stored only at the end, so the field never holds a half-filled
		// image.
		final BufferedImage image = new BufferedImage(this.width, this.height, BufferedImage.TYPE_INT_ARGB);

		double mean, stddev, std, threshold;
		Color color;

		for (int y = 0; y < this.height; y++) {
			for (int x = 0; x < this.width; x++) {

				mean = windowMean(y, x);
				stddev = windowStdDev(y, x, mean);
				// Dividing by 128 scales the deviation, so a deviation of 64 gives 0.5.
				std = stddev / 128;

				// Sauvola: T = m * (1 + k * (s / 128 - 1))
				threshold = mean * (1.0 + sensitivity * (std - 1));
				// Example: mean 200, deviation 64 and bias 0.15 give 200 * (1 + 0.15 * (0.5 - 1))
				// = 185, so blue 180 turns black and blue 190 turns white.
				int thresholdLevel = (int) threshold;
				int pixelRgb = Color.WHITE.getRGB();
				color = new Color(this.sourceImage.getRGB(x, y));
				if(color.getBlue() <= threshold) {
					pixelRgb = Color.BLACK.getRGB();
				}
				// The truncated level is used only in this check; a bias that drives the threshold
				// outside 0 to 255 throws AssertionError.
				Assert.assertTrue(thresholdLevel >= 0 && thresholdLevel <= 255);
				image.setRGB(x, y, pixelRgb);
			}
		}


		this.image = image;
	}

	/**
	 * Here x0 and x1 are rows and y0 and y1 are columns. Window 15 on a 100-row image at row 90
	 * gives x1 = 105, clipped to 99, which leaves 10 rows; an unclipped window covers 16 by 16
	 * pixels.
	 */
	private double windowMean(int r, int c) {
		int x0 = r,
		y0 = c,
		x1 = x0 + this.windowSize,
		y1 = y0 + this.windowSize;

		if (x1 >= this.height) {
			x1 = this.height - 1;
		}
		if (y1 >= this.width) {
			y1 = this.width - 1;
		}

		return regionMean(x0, x1, y0, y1);
	}

	/**
	 * Uses the same bounds as windowMean, so the deviation is taken around the mean of the same
	 * pixels.
	 */
	private double windowStdDev(int r, int c, double mean) {

		int x0 = r,
		y0 = c,
		x1 = x0 + this.windowSize,
		y1 = y0 + this.windowSize;

		if (x1 >= this.height) {
			x1 = this.height - 1;
		}
		if (y1 >= this.width) {
			y1 = this.width - 1;
		}

		return regionStdDev(x0, x1, y0, y1, mean);
	}


	private double regionMean(int minRow, int maxRow, int minCol, int maxCol) {

		Color couleurPix = null;
		double average = 0.0;
		int nb = 0;

		for (int x = minRow; x <= maxRow; x++) {
			for (int y = minCol; y <= maxCol; y++) {
				// getRGB takes the column first, hence (y, x) here, where x runs over rows.
				couleurPix = new Color(this.sourceImage.getRGB(y, x));
				average += couleurPix.getBlue();
				nb++;
			}
		}
		average /= nb;
		Assert.assertTrue((int) average >= 0 && (int) average <= 255);
		return average;

	}

	private double regionStdDev(int x0, int x1, int y0, int y1, double mean) {

		Color currentColor = null;
		int blue;
		double std = 0.0;
		int nbPx = 0;

		for (int x = x0; x <= x1; x++) {
			for (int y = y0; y <= y1; y++) {
				currentColor = new Color(this.sourceImage.getRGB(y, x));

				blue = currentColor.getBlue();

				std += (blue - mean) * (blue - mean);
				nbPx++;

			}
		}

		// Dividing by the pixel count gives the population deviation: pixels 0 and 255 give mean
		// 127.5 and deviation 127.5.
		std = Math.sqrt(std / nbPx);
		if ((int) std < 0 ||  std > 255) {
			System.out.println("std=" + (int) std);
		}
		Assert.assertTrue((int) std >= 0 && (int) std <= 255);
		return std;
	}
}
