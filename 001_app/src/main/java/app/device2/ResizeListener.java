/*
 * Calls the canvas's onResized each time the component it listens to changes size, and holds no
 * other state.
 */
package app.device2;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

// Forwards resize events to the canvas.
class ResizeListener extends ComponentAdapter {
	final BaseCanvas canvas;

	ResizeListener(BaseCanvas canvas) {
		super();
		this.canvas = canvas;
	}

	@Override
	public void componentResized(ComponentEvent componentEvent) {
		canvas.onResized();
	}
}
