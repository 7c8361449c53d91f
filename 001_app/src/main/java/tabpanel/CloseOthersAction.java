package tabpanel;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import app.about.AppImagePanel;

class CloseOthersAction implements ActionListener {
	final TabHeader h;
	
	CloseOthersAction( final TabHeader h ) {
		this.h = h;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Selecting this tab first keeps it the visible one once the others are removed.
		h.tabs.setSelectedComponent(h.content);
		int n = h.tabs.getTabCount();
		// Tabs are copied into an array first because removing while indexing would shift the
		// remaining indices.
		Component[] cs = new Component[n];
		for (int i = 1; i <= n; i++) {
			cs[i - 1] = h.tabs.getComponentAt(i - 1);
		}
		for (final Component c : cs) {
			// AppImagePanel tabs are kept along with this one.
			if (c != h.content && !(c instanceof AppImagePanel)) {
				h.tabs.remove(c);
			}
		}
	}
}
