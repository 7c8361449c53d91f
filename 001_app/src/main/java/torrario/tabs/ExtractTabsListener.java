/*
 * Moves every tab except the first into a window of its own. For each tab it reads the component
 * and header title at index 1 and removes the tab. It then shows the component in a new AppWindow
 * that carries the tab's title, is resized, is centred, and is disposed when closed. The first
 * tab, the fixed "All" tab, stays in place.
 */
package torrario.tabs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.WindowConstants;

import app.window.WindowLayout;
import gui.AppWindow;
import tabpanel.TabHeader;

class ExtractTabsListener implements ActionListener {

	final TabbedPanel owner;

	ExtractTabsListener(TabbedPanel owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int n = owner.tabs.getTabCount();
		// Index 1 is used on every pass because each removal shifts the remaining tabs down; n - 1
		// passes empty everything after the first tab.
		for (int i = 1; i <= n - 1; i++) {

			// The component and the title are read before remove, because removing the tab also
			// drops its header and shifts the indices.
			JComponent component = (JComponent) owner.tabs.getComponentAt(1);
			// The cast expects the header that addTab installs; a tab at this index with a header
			// of another type would throw ClassCastException.
			String title = ((TabHeader) owner.tabs.getTabComponentAt(1))
					.getTitle();

			owner.tabs.remove(1);

			AppWindow window = new AppWindow(component);
			window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			window.setTitle(title);
			WindowLayout.resizeWindow(window, 0.75, 0.75);
			WindowLayout.centerWindow(window);
			window.setVisible(true);
		}
		owner.tabs.repaint();
	}

}
