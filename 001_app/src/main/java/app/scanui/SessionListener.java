/*
 * When a session ends, retitles the frame, disables Break, enables Save and stops the elapsed-time
 * display. Only when the end type is FAILED does it also close the window, which enables the
 * navigator again, and call handleToggle on the navigator.
 */
package app.scanui;

import session2.EndType;
import session2.EventHandler;
import session2.SessionEvent;

class SessionListener implements EventHandler
{
	final ScanController controller;

	SessionListener(ScanController controller
			)
	{
		this.controller = controller;
	}

	@Override
	public void handle(SessionEvent event)
	{
		System.out.println("DiscoveryMat : ScannerControleurs : Session performed : " + event);

		String frameTitle = "Digitalisation ended";
		controller.frame.setTitle(frameTitle);
		controller.panel.getScanControl().getBreakButton().setEnabled(false);
		controller.panel.getScanControl().getSaveButton().setEnabled(true);
		controller.panel.getElapsedTime().stop();

		EndType endType = event.getEndType();

		if (endType == EndType.FAILED)
		{
			controller.closeScanWindow();
			controller.navigator.handleToggle();
		}
	}
}
