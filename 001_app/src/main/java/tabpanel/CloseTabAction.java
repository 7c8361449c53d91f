package tabpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Closes the tab by removing its content; the header goes with it.
 */
class CloseTabAction implements ActionListener {
	final TabHeader h;
	
	CloseTabAction( final TabHeader h ) {
		this.h = h;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		h.tabs.remove(h.content);
	}
	
}
