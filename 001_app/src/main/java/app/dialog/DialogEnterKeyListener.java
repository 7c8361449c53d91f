/*
 * Turns Enter pressed on the Ok button into an Ok: it builds an ActionEvent with the key event's
 * id and the key code as its command, then calls dispatchAction.
 */
package app.dialog;

import java.awt.event.ActionEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class DialogEnterKeyListener extends KeyAdapter {

	final BaseDialog owner;
	DialogEnterKeyListener(BaseDialog owner, BaseDialog container)	{
		this.owner = owner;
		this.container = container;
	}
	
	private final BaseDialog container;
	@Override	
	public void keyPressed(KeyEvent e){
		if (e.getKeyCode()==KeyEvent.VK_ENTER) {
		   ActionEvent ae = new ActionEvent(container, e.getID(), e.getKeyCode()+"");
	       owner.dispatchAction(ae);
		}
	}
}
