package app.device2;

import java.awt.Graphics;
import java.awt.Graphics2D;

// Canvas that draws the base content plus the selection overlay.
class RenderCanvas extends BaseCanvas {
	final DeviceView deviceView;

	RenderCanvas(DeviceView deviceView) {
		super();
		this.deviceView = deviceView;
	}

	@Override
	protected void paintComponent(Graphics graphics) {
		super.paintComponent(graphics);
		Graphics2D graphics2D = (Graphics2D) graphics;
		// The overlay is painted after the base content so the selection stays on top.
		deviceView.selector.drawOverlay(graphics2D);
	}
}
