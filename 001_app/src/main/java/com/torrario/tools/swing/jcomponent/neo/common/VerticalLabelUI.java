/*
 * Paints a JLabel turned a quarter turn. The preferred size swaps the basic width and height.
 * paint lays out icon and text in a rectangle whose sides are the component's height and width,
 * then rotates the Graphics so that layout lands sideways.
 */
package com.torrario.tools.swing.jcomponent.neo.common;

import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.plaf.basic.BasicLabelUI;

public class VerticalLabelUI extends BasicLabelUI {
	private boolean clockwise;
	private static final Insets NO_INSETS = new Insets(0, 0, 0, 0);

	@Override
	public Dimension getPreferredSize(JComponent c) {
		Dimension d = super.getPreferredSize(c);
		// Swaps the axes: a label that would be 80x16 lying flat asks for 16x80.
		return new Dimension(d.height, d.width);
	}

	@Override
	public void paint(Graphics g, JComponent c) {

		JLabel label = (JLabel) c;		
		String text = label.getText() == null ? null : label.getText().replaceAll("<[^>]*>", ""); // retrait du html

		Icon icon = (label.isEnabled()) ? label.getIcon() : label.getDisabledIcon();
		if ((icon == null) && (text == null)) {
			return;
		}
		FontMetrics fm = g.getFontMetrics();

		Insets insets = c.getInsets(NO_INSETS);
		Rectangle viewRect = new Rectangle();
		viewRect.x = insets.left;
		viewRect.y = insets.left;
		// Width and height are exchanged because layout happens in the rotated frame, where the
		// component's height runs along the text.
		viewRect.height = c.getWidth() - (insets.left + insets.right);
		viewRect.width = c.getHeight() - (insets.top + insets.bottom);
		System.out.println(insets);

		Rectangle iconRect = new Rectangle();
		iconRect.height = 0;
		iconRect.width = 0;
		iconRect.y = 0;
		iconRect.x = 0;

		Rectangle textRect = new Rectangle();
		textRect.height = 0;
		textRect.width = 0;
		textRect.y = 0;
		textRect.x = 0;
		// layoutCL fills iconRect and textRect in place and returns the text, shortened if it does
		// not fit the view width.
		String clippedText = layoutCL(label, fm, text, icon, viewRect, iconRect,	textRect);

		Graphics2D g2 = (Graphics2D) g;

		AffineTransform oldTransform = g2.getTransform();

		// Rotating alone would put the drawing outside the component; each translate by the
		// component's height or width moves it back into view.
		if (clockwise) {
			g2.rotate(Math.PI / 2);
			g2.translate(0, -c.getWidth());
		} else {
			g2.rotate(-Math.PI / 2);
			g2.translate(-c.getHeight(), 0);
		}
		if (icon != null) {
			icon.paintIcon(c, g, iconRect.x, iconRect.y);
		}
		if (text != null) {
			int textX = textRect.x;
			// drawString expects a baseline, so the ascent is added to the top of textRect.
			int textY = textRect.y + fm.getAscent();
			if (label.isEnabled()) {
				paintEnabledText(label, g, clippedText, textX, textY);
			} else {
				paintDisabledText(label, g, clippedText, textX, textY);
			}
		}
		// Restores the transform so later painting on the same Graphics is not rotated.
		g2.setTransform(oldTransform);
	}
}
