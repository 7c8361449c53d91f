package tabpanel;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

class CommitFocusListener implements FocusListener {
	final TitleEditor e;
	
	CommitFocusListener( final TitleEditor editor ) {
		this.e = editor;
	}
	
	@Override
	public void focusLost(FocusEvent e1) {
		System.out.println("JPanelOnglet : JTextField : focusLost");
		// A focus loss can be marked to be ignored once; the flag is then always reset so only
		// that single loss is skipped.
		if (!e.ignoreFocusLost) {
			e.commitEdit();
		}
		e.ignoreFocusLost = false;
	}

	@Override
	public void focusGained(FocusEvent e) {
		System.out.println("JPanelOnglet : JTextField : focusGained");
	}
}
