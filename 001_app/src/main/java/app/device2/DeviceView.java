/*
 * Holds a camera canvas with a selection tool drawn over it, and runs a background thread built
 * from a RefreshTask that is given this view. The package-private fields are read by that task and
 * by the render canvas. Refreshing begins only once startWorker is called.
 */
package app.device2;

import app.selection.SelectionTool;
import capture2.WebcamWrapper;

import java.awt.BorderLayout;
import java.awt.Rectangle;

import javax.swing.JPanel;

// Panel showing the camera canvas with a selection overlay.
public class DeviceView extends JPanel {

	WebcamWrapper device;
	int refreshDelay;
	BaseCanvas canvas;
	boolean running;
	private Thread worker;
	SelectionTool selector;

	public DeviceView(WebcamWrapper device, int refreshDelay, Rectangle regionBounds) {
		super();
		this.device = device;
		this.refreshDelay = refreshDelay;
		initCanvas(regionBounds);
		setupDefaults();
		setupListeners();
	}

	public DeviceView(WebcamWrapper device, Rectangle regionBounds) {
		// Uses a refresh delay of 100.
		this(device, 100, regionBounds);
	}

	// Starts the refresh worker unless one is already running.
	public synchronized void startWorker() {
		// The check and the start both run under the view's lock, so two callers cannot start two
		// workers. A worker that has finished is replaced by a new one.
		if (worker == null || !worker.isAlive()) {
			worker = new Thread(new RefreshTask(this));
			worker.start();
		}
	}

	// Selection tool drawn over the canvas.
	public SelectionTool getSelector() {
		return selector;
	}

	public double getZoom() {
		return this.canvas.getZoom();
	}

	private void initCanvas(Rectangle regionBounds) {
		canvas = new RenderCanvas(this);
		// Passing regionBounds starts the tool in fixed mode, with handles already shown around
		// that region.
		selector = new SelectionTool(canvas, regionBounds);
		setLayout(new BorderLayout());
		add(canvas, BorderLayout.CENTER);
	}

	private void setupDefaults() {
	}

	private void setupListeners() {
	}

	static void sleepQuietly(int milliseconds) {
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
