package app.device2;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

// Shows the latest camera frame scaled to fit the canvas, keeping the camera aspect.
public class BaseCanvas extends JPanel {

	// Written by the refresh worker and read on the event thread.
	private volatile BufferedImage image;
	private volatile double zoom;

	public BaseCanvas() {
		super();
		this.zoom = 1.0;
		addComponentListener(new ResizeListener(this));
	}

	// Canvas pixels per camera pixel; 1.0 until the first frame arrives. Worked out on each call,
	// so it is right as soon as the window is laid out, before the resize event comes.
	double getZoom() {
		updateZoom();
		return zoom;
	}

	// Called by the refresh worker with each new frame.
	void showFrame(BufferedImage frame) {
		this.image = frame;
		updateZoom();
		repaint();
	}

	void onResized() {
		updateZoom();
		repaint();
	}

	// The smaller factor keeps the whole frame visible, as DeviceFrame.fitToScreen does for the
	// window.
	private void updateZoom() {
		BufferedImage current = image;
		if (current != null && getWidth() > 0 && getHeight() > 0) {
			double widthFactor = getWidth() / (double) current.getWidth();
			double heightFactor = getHeight() / (double) current.getHeight();
			zoom = Math.min(widthFactor, heightFactor);
		}
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		BufferedImage current = image;
		if (current != null) {
			// Drawn from the top-left corner, so a canvas point divided by the zoom is the same
			// point of the camera frame; CaptureSession.applyBounds relies on it.
			int width = (int) (current.getWidth() * zoom);
			int height = (int) (current.getHeight() * zoom);
			graphics.drawImage(current, 0, 0, width, height, null);
		}
	}
}
