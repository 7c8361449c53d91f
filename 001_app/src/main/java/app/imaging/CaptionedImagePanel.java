/*
 * Extends ImagePanel with a red 22-point label across the top, painted after the base image and
 * its caption.
 */
package app.imaging;

import app.talveno.LabelledImage;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;

public class CaptionedImagePanel extends ImagePanel {

	private String label;
	private Font labelFont;

	public CaptionedImagePanel() {
		initFont();
	}

	private void initFont() {
		labelFont = new Font("Courier ", Font.PLAIN, 22);
		label = "";
	}

	public void showLabeled(LabelledImage snapshot, String text) {
		// Set before showSnapshot, so the repaint it triggers already draws the new label.
		this.label = text;
		super.showSnapshot(snapshot);
	}

	@Override
	protected void paintContent(Graphics2D g) {
		super.paintContent(g);
		g.setColor(Color.RED);
		g.setFont(labelFont);
		int width = getWidth();
		// Using the font size as the baseline keeps the text at the top. For example, width 400
		// and the label "12.5" start at 200 - 22 = 178.
		g.drawString(label, (width / 2 - (labelFont.getSize() * label.length() / 4)), labelFont.getSize());
	}
}
