/*
 * Clears the always-on-top flag of an extracted window once the event queue reaches this task.
 */
package tabpanel;

import gui.AppWindow;

class AlwaysOnTopReset implements Runnable {
	final AppWindow window;
	final ExtractTabAction action;
	
	AlwaysOnTopReset( final ExtractTabAction action, final AppWindow window ) {
		this.action = action;
		this.window = window;
	}
	
	@Override
	public void run() {
		window.setAlwaysOnTop(false);
	}
}
