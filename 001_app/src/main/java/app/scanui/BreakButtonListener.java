/*
 * Break button handler: shows a prompt warning that the data is partial and will go to the Samples
 * workspace. A "yes" runs BreakConfirmListener, which reaches the controller through this listener
 * and calls sessionBreak to stop telemetry and start the save checks.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.log.ConfirmDialog;

class BreakButtonListener implements ActionListener
{
	final ScanController controller;

	BreakButtonListener(ScanController controller)
	{
		this.controller = controller;
	}
	
	@Override
    public void actionPerformed(ActionEvent e)
	{
	    BreakConfirmListener yesListener = new BreakConfirmListener(this);
	    
	    new ConfirmDialog(
	            "Do you really want to break scanning session ?" +
	            "\nWarning : Data is not long enough to be used in a Test" +
	            "\nInfo : Data will be inserted into Samples workspace!\n",
	            yesListener
	            );
    }
}
