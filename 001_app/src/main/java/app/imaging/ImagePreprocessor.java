package app.imaging;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

/**
 * First step of the cleaning pipeline: gives the captured region an image of its own.
 */
public class ImagePreprocessor {

	/**
	 * The source is usually a getSubimage view sharing its pixels with the webcam frame, and the
	 * next steps write into their input in place; the copy leaves the frame and the "src" snapshot
	 * untouched. It is plain RGB whatever the source type, so every later step can read and write
	 * it with getRGB and setRGB.
	 */
	public static BufferedImage preprocess(BufferedImage source) {
		BufferedImage copy = new BufferedImage(source.getWidth(), source.getHeight(), BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics = copy.createGraphics();
		graphics.drawImage(source, 0, 0, null);
		graphics.dispose();
		return copy;
	}
}
