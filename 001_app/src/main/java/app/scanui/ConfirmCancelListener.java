/*
 * "Yes" answer of the window-close prompt: calls cancelSession, which stops telemetry and then
 * closes the scan window.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ConfirmCancelListener implements ActionListener
{
	final CancelWindowListener parent;

	ConfirmCancelListener(CancelWindowListener parent)
	{
		this.parent = parent;
	}
	
	@Override
    public void actionPerformed(ActionEvent e)
    {
        parent.controller.cancelSession();
    }
}
