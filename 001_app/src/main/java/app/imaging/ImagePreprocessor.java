package app.imaging;

import app.cleaner.CleanerSettings;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

/**
 * First step of the cleaning pipeline: gives the captured region an image of its own, scaled and
 * with the brightness and threshold of the settings applied.
 */
public class ImagePreprocessor {

	/**
	 * The source is usually a getSubimage view sharing its pixels with the webcam frame, and the
	 * next steps write into their input in place; the copy leaves the frame and the "src" snapshot
	 * untouched. It is plain RGB whatever the source type, so every later step can read and write
	 * it with getRGB and setRGB.
	 */
	public static BufferedImage preprocess(BufferedImage source, CleanerSettings settings) {
		double scale = settings.getScale();
		// Rounded and at least 1, as a BufferedImage cannot have a zero size; e.g. 3 pixels at
		// scale 0.1 give 0.3, which becomes 1.
		int width = Math.max(1, (int) Math.round(source.getWidth() * scale));
		int height = Math.max(1, (int) Math.round(source.getHeight() * scale));
		BufferedImage copy = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = copy.createGraphics();
		graphics.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		graphics.drawImage(source, 0, 0, width, height, null);
		// Disposed before the pixel loop, which writes only through setRGB.
		graphics.dispose();

		int brightness = settings.getBrightness();
		int threshold = settings.getThreshold();
		for (int y = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				copy.setRGB(x, y, adjustPixel(copy.getRGB(x, y), brightness, threshold));
			}
		}
		return copy;
	}

	/**
	 * Adds the brightness to each channel, clamped to 0..255; a pixel whose gray level is then
	 * above the threshold becomes white, which clears a light background before the local
	 * threshold. With brightness 0 and threshold 255 the pixel is unchanged.
	 */
	private static int adjustPixel(int rgb, int brightness, int threshold) {
		// new Color(int) makes the color opaque, ignoring any alpha bits.
		Color color = new Color(rgb);
		int red = Math.max(0, Math.min(255, color.getRed() + brightness));
		int green = Math.max(0, Math.min(255, color.getGreen() + brightness));
		int blue = Math.max(0, Math.min(255, color.getBlue() + brightness));
		// Same luma weights as Grayscaler.
		if (Math.round(0.299 * red + 0.587 * green + 0.114 * blue) > threshold) {
			return Color.WHITE.getRGB();
		}
		return new Color(red, green, blue).getRGB();
	}
}
