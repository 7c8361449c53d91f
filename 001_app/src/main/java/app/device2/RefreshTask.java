package app.device2;

import java.awt.image.BufferedImage;

// Preview refresh loop: puts the newest camera frame on the canvas every refreshDelay ms, and ends
// once the camera is closed (CaptureSession.stop closes it).
class RefreshTask implements Runnable {

	final DeviceView view;

	RefreshTask(DeviceView view) {
		super();
		this.view = view;
		// The first frame is put on the canvas at once, while the window is built, so the zoom
		// that CaptureSession needs for the saved region is known when the window opens.
		showFrame();
	}

	@Override
	public void run() {
		view.running = true;
		while (view.running) {
			DeviceView.sleepQuietly(view.refreshDelay);
			// Checked after the sleep and before the read, so closing the camera ends the loop
			// without reading one more frame.
			view.running = view.device.getWebcam().isOpen();
			if (view.running) {
				showFrame();
			}
		}
	}

	private void showFrame() {
		BufferedImage frame = view.device.getImage();
		// The camera may give no frame; the canvas then keeps the previous one.
		if (frame != null) {
			view.canvas.showFrame(frame);
		}
	}
}
