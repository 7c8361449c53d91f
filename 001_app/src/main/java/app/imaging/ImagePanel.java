/*
 * Draws an unscaled image at the top-left, a blue caption near the bottom and an orange outline
 * when a highlight is set. Subclasses add drawing by overriding paintContent. paintComponent
 * restores the graphics transform after that call.
 */
package app.imaging;

import app.talveno.LabelledImage;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

public class ImagePanel extends JPanel {

	private BufferedImage image;
	private String caption;
	private Rectangle highlight;
	private Font font;

	public ImagePanel() {
		this.font = new Font("Courier ", Font.PLAIN, 14);
		caption = "";
	}

	/**
	 * Unlike showImage, leaves the preferred size unchanged.
	 */
	public void showSnapshot(LabelledImage snapshot) {
		this.image = snapshot.getImage();
		this.caption = snapshot.getLabel();
		repaint();
	}

	/**
	 * Shows an image without caption and asks the layout for the given size, normally the image's
	 * own size, so the whole image is drawn.
	 */
	public void showImage(Dimension size, BufferedImage image) {
		this.image = image;
		this.caption = "";
		setPreferredSize(size);
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2d = (Graphics2D) g;
		AffineTransform prev = g2d.getTransform();
		paintContent(g2d);
		g2d.setTransform(prev);
	}

	protected void paintContent(Graphics2D g) {
		if (image != null) {
			g.drawImage(image, 0, 0, this);
		}

		g.setColor(Color.BLUE);
		g.setFont(font);

		int width = getWidth();
		int height = getHeight();

		// Rough centring takes each glyph as half the font size wide. Width 300 and a four-letter
		// caption start at 150 - 14 = 136, with the baseline 14 above the bottom.
		g.drawString(this.caption, (width / 2 - (font.getSize() * caption.length() / 4)), height - font.getSize());

		if (highlight != null) {
			g.setColor(Color.ORANGE);
			g.draw(highlight);
		}
	}
}
