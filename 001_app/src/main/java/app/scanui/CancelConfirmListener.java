/*
 * "Yes" answer of the discard-button prompt: calls cancelSession, which stops the telemetry
 * session and then closes the scan window.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelConfirmListener implements ActionListener
{
	final CancelButtonListener parent;

	CancelConfirmListener(CancelButtonListener parent)
	{
		this.parent = parent;
	}
	
	@Override
    public void actionPerformed(ActionEvent e)
	{
        parent.controller.cancelSession();
    }
}
