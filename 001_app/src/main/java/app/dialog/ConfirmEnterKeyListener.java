/*
 * Turns Enter pressed on the Cancel button into a cancel: it builds an ActionEvent with the key
 * event's id and the key code as its command, then calls fireAction.
 */
package app.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class ConfirmEnterKeyListener extends KeyAdapter {

	final ConfirmDialog owner;
	ConfirmEnterKeyListener(ConfirmDialog owner, ConfirmDialog container){
		this.owner = owner;
		this.container = container;
	}
	
	private final ConfirmDialog container;
	@Override	
	public void keyPressed(KeyEvent e){
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
		   ActionEvent ae = new ActionEvent(container, e.getID(), e.getKeyCode()+"");
	       owner.fireAction(ae);
		}
	}
}
