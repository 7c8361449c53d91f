/*
 * Removes every tab of the pane except the header's own content and AppImagePanel tabs, after
 * selecting that content.
 */
package tabpanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.about.AppImagePanel;

class CloseOthersAction implements ActionListener {
	final TabHeader header;
	
	CloseOthersAction( final TabHeader header ) {
		this.header = header;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		header.tabs.setSelectedComponent(header.content);
		int n = header.tabs.getTabCount();
		// Components are copied out first, since removing while indexing would shift the later tab
		// indices.
		Component[] cs = new Component[n];
		for (int i = 1; i <= n; i++) {
			cs[i - 1] = header.tabs.getComponentAt(i - 1);
		}
		for (final Component c : cs) {
			// AppImagePanel tabs are kept along with this one.
			if (c != header.content && !(c instanceof AppImagePanel)) {
				header.tabs.remove(c);
			}
		}
	}
}
