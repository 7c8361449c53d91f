/*
 * Removes every tab except the first one, the fixed "All" tab, and then repaints the tab pane.
 */
package torrario.tabs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseOtherTabsListener implements ActionListener {

	final TabbedPanel owner;

	CloseOtherTabsListener(TabbedPanel owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		int n = owner.tabs.getTabCount();
		// It always removes index 1 because the later tabs shift down after each removal; for
		// example, 4 tabs give three removals at index 1.
		for (int i = 1; i <= n - 1; i++) {
			owner.tabs.remove(1);
		}
		owner.tabs.repaint();
	}

}
