package tabpanel;

import gui.AppWindow;

/**
 * Clears the always-on-top flag set during extraction, once queued events have run.
 */
class AlwaysOnTopReset implements Runnable {
	final AppWindow av;
	final ExtractTabAction h;
	
	AlwaysOnTopReset( final ExtractTabAction h, final AppWindow av ) {
		this.h = h;
		this.av = av;
	}
	
	@Override
	public void run() {
		av.setAlwaysOnTop(false);
	}
}
