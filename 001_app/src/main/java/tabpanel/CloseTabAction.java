/*
 * Removes the header's content from the tabbed pane, which drops its tab, when the close button
 * fires.
 */
package tabpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseTabAction implements ActionListener {
	final TabHeader header;
	
	CloseTabAction( final TabHeader header ) {
		this.header = header;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		header.tabs.remove(header.content);
	}
	
}
