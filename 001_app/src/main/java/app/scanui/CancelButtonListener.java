/*
 * Discard button handler: asks the user to confirm losing the session's data. Only the "yes"
 * answer has an action, CancelConfirmListener, which cancels the session; no listener is passed
 * for the other answer.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.log.ConfirmDialog;

class CancelButtonListener implements ActionListener
{
    final ScanController controller;

    CancelButtonListener(ScanController controller)
    {
        this.controller = controller;
    }
    
    @Override    
    public void actionPerformed(ActionEvent e)
    {           	
    	CancelConfirmListener yesListener = new CancelConfirmListener(this);
		
		new ConfirmDialog(
				"Do you really want to cancel scanning session ?" +
				"\nWarning: All data of the current scanning session will be definitively lost!",
				yesListener
	            );
    }
}
