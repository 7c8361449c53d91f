/*
 * Adds a Cancel path to BaseDialog: Ok still goes to the base listeners, while clicking Cancel,
 * pressing Enter on it, or closing the window calls fireAction. fireAction disposes the dialog and
 * notifies each cancel listener in the order added, with the dialog as the event source.
 */
package app.dialog;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import app.buttons.CancelButton;

/**
 * Une boîte de dialogue permettant de demander confirmation à un action Listener.
 */
@SuppressWarnings("serial")
public class ConfirmDialog extends BaseDialog  {
	
	public ConfirmDialog(ActionListener okListener, ActionListener cancelListener, String title, JComponent content,ImageIcon icon, Dimension dialogSize) {
		super(okListener, title, content, icon, dialogSize);
		 // The cancel list's field initializer runs only after super returns, so the first cancel
		 // listener can only be added here, never from BaseDialog's constructor.
		 cancelListeners.add(cancelListener);
		 addCancelButton();
	}

	public ConfirmDialog(ActionListener okListener, ActionListener cancelListener, String title,ImageIcon icon, Dimension dialogSize) {
		this(okListener, cancelListener, title, null, icon, dialogSize);		
	}
		
		//Components
		private CancelButton cancelButton;
	
	//Communication
	private List<ActionListener> cancelListeners = new LinkedList<ActionListener>();
	
	public synchronized void addCancelListener(ActionListener listener){
		cancelListeners.add(listener);
	}
	
	/**
	 * Cancel is added after Ok, so it sits to the right of Ok in the button row.
	 */
	private void addCancelButton(){
		cancelButton = new CancelButton();
		cancelButton.addActionListener(new ConfirmActionRelay(this));
		cancelButton.addKeyListener(new ConfirmEnterKeyListener(this, this));
		addButtonComponent(cancelButton);
		
		addCloseListener();
	}

	/**
	 * The event source is replaced by the dialog before disposing, and only the cancel listeners
	 * are called, never the Ok listeners.
	 */
	synchronized void fireAction(ActionEvent e){
		e.setSource(this);
		dispose();
		for (ActionListener l: cancelListeners){
			
			l.actionPerformed(e);
		}
	}
	private void addCloseListener() {
		addWindowListener(new ConfirmWindowListener(this));
		
	}
}
