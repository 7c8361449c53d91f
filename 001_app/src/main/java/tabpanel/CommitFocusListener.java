/*
 * Commits the title edit when the field loses focus, and logs both focus changes to standard
 * output.
 */
package tabpanel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class CommitFocusListener implements FocusListener {
	final TitleEditor editor;
	
	CommitFocusListener( final TitleEditor editor ) {
		this.editor = editor;
	}
	
	@Override
	public void focusLost(FocusEvent e) {
		System.out.println("JPanelOnglet : JTextField : focusLost");
		if (!editor.ignoreFocusLost) {
			editor.commitEdit();
		}
		// Cleared after every focus loss, so ignoreFocusLost skips only one commit.
		editor.ignoreFocusLost = false;
	}

	@Override
	public void focusGained(FocusEvent e) {
		System.out.println("JPanelOnglet : JTextField : focusGained");
	}
}
