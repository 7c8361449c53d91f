/*
 * Turns a window-closing request into a cancel by calling fireAction with an ActionEvent that has
 * an empty command.
 */
package app.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class ConfirmWindowListener extends WindowAdapter {

	final ConfirmDialog owner;
	ConfirmWindowListener(ConfirmDialog owner){
		this.owner = owner;
	}
	
	@Override
	public void windowClosing(WindowEvent e){
		ActionEvent ae = new ActionEvent(owner, e.getID(), "");
	       owner.fireAction(ae);
	}	
}
