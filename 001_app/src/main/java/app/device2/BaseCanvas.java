package app.device2;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

// Shows the latest camera frame scaled to fit the canvas, keeping the camera aspect.
public class BaseCanvas extends JPanel {

	// Written by the refresh worker and read on the event thread.
	private volatile BufferedImage image;

	public BaseCanvas() {
		super();
		// The zoom depends on the canvas size, so a resize has to repaint.
		addComponentListener(new ResizeListener(this));
	}

	// Canvas pixels per camera pixel, from the latest frame and the canvas size; 1.0 until the first
	// frame arrives and the canvas is laid out. The smaller factor keeps the whole frame visible, as
	// DeviceFrame.fitToScreen does for the window.
	double getZoom() {
		BufferedImage current = image;
		if (current == null || getWidth() <= 0 || getHeight() <= 0) {
			return 1.0;
		}
		// E.g. a 640x480 frame in an 800x500 canvas: 1.25 and about 1.04, so the zoom is 1.04 and
		// the frame is drawn 666 by 500.
		double widthFactor = getWidth() / (double) current.getWidth();
		double heightFactor = getHeight() / (double) current.getHeight();
		return Math.min(widthFactor, heightFactor);
	}

	// Called by the refresh worker with each new frame.
	void showFrame(BufferedImage frame) {
		this.image = frame;
		repaint();
	}

	/**
	 * A repaint is enough, as getZoom reads the current size on every paint.
	 */
	void onResized() {
		repaint();
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		// The volatile field is read once, so the null check and the drawing use the same frame.
		BufferedImage current = image;
		if (current != null) {
			double zoom = getZoom();
			// Drawn from the top-left corner, so a canvas point divided by the zoom is the same
			// point of the camera frame; CaptureSession.applyBounds relies on it.
			int width = (int) (current.getWidth() * zoom);
			int height = (int) (current.getHeight() * zoom);
			graphics.drawImage(current, 0, 0, width, height, null);
		}
	}
}
