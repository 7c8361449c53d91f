package app.device2;

import java.awt.image.BufferedImage;

// Preview refresh loop: puts the newest camera frame on the canvas every refreshDelay ms, and ends
// once the camera is closed (CaptureSession.stop closes it).
class RefreshTask implements Runnable {

	final DeviceView view;

	RefreshTask(DeviceView view) {
		super();
		this.view = view;
	}

	@Override
	public void run() {
		view.running = true;
		while (view.running) {
			BufferedImage frame = view.device.getImage();
			// The camera may give no frame; the canvas then keeps the previous one.
			if (frame != null) {
				view.canvas.showFrame(frame);
			}
			DeviceView.sleepQuietly(view.refreshDelay);
			view.running = view.device.getWebcam().isOpen();
		}
	}
}
