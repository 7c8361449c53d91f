/*
 * Catches attempts to close the scan window with a confirm prompt. A "yes" runs
 * ConfirmCancelListener and cancels the session; a "no" runs KeepScanListener, which stops the
 * frame's default disposal so that the scan continues.
 */
package app.scanui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import app.log.ConfirmDialog;

class CancelWindowListener extends WindowAdapter
{
	final ScanController controller;

	CancelWindowListener(ScanController controller)
	{
		this.controller = controller;
	}

	@Override
    public void windowClosing(WindowEvent e)
	{				
		ConfirmCancelListener yesListener = new ConfirmCancelListener(this);
		KeepScanListener noListener = new KeepScanListener(this);
		
		new ConfirmDialog(
				"Do you really want to cancel scanning session ?" +
				"\nWarning: All data of the current scanning session will be definitively lost!",
				yesListener, noListener
	            );
    }
}
