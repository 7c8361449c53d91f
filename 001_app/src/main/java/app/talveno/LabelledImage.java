/*
 * Pairs an image with the label it is shown under; both are set once in the constructor and only
 * read afterwards.
 */
package app.talveno;

import java.awt.image.BufferedImage;

public class LabelledImage {

	private BufferedImage image;

	private String label;

	public LabelledImage(final BufferedImage image, final String label) {
		this.image = image;
		this.label = label;
	}

	public String getLabel() {
		return this.label;
	}

	public BufferedImage getImage() {
		return this.image;
	}

}
