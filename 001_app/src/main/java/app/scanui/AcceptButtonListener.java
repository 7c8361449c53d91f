/*
 * Save button handler: calls sessionAccept, which applies the naming options and then runs the
 * folder and name checks before saving.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class AcceptButtonListener implements ActionListener
{
	final ScanController controller;

	AcceptButtonListener(ScanController controller)
	{
		this.controller = controller;
	}
	
	@Override
    public void actionPerformed(ActionEvent e)
    { 
       controller.sessionAccept();
    }
}
