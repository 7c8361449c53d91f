package torrario.tabs;

import java.awt.BorderLayout;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import app.about.AppImagePanel;
import app.ui.images.ImageResources;
import tabpanel.TabHeader;

public class TabbedPanel extends JPanel {

	JTabbedPane tabs;

	/**
	 * Unused counter shared by every instance.
	 */
	private static AtomicInteger counter = new AtomicInteger(1);

	public TabbedPanel() {
		initialize();
	}

	/**
	 * Synchronized so concurrent callers cannot interleave the add, select and header steps.
	 */
	public synchronized void addTab(JComponent component, String title) {

		tabs.add(component);
		// The new tab is selected first so its index can be read back for the header.
		tabs.setSelectedComponent(component);
		int index = tabs.getSelectedIndex();
		JPanel tab = createTabHeader(title, component);
		tabs.setTabComponentAt(index, tab);
		tabs.requestFocus();
	}

	private void initialize() {
		tabs = new JTabbedPane();
		tabs.add("All", new AppImagePanel());
		// Tab 0 is the fixed "All" tab, whose header holds the close-others and extract-others
		// buttons.
		tabs.setTabComponentAt(0, createTabActions());
		setLayout(new BorderLayout());
		add(tabs, BorderLayout.CENTER);
	}

	private JPanel createTabHeader(String title, JComponent content) {
		return new TabHeader(title, content, tabs);
	}

	private JPanel createTabActions() {
		JButton button = new JButton();
		JButton button2 = new JButton();
		JLabel label = new JLabel("All");
		button.setToolTipText("Close all other tab");
		button2.setToolTipText("Extract all other tab");
		button.setBorder(BorderFactory.createEmptyBorder());
		button2.setBorder(BorderFactory.createEmptyBorder());

		button.setIcon(ImageResources.redGradientCrossIcon16);
		button2.setIcon(ImageResources.greenExtractIcon16);
		label.setIcon(ImageResources.bluePuceIcon32);
		button.addActionListener(new CloseOtherTabsListener(this));
		button2.addActionListener(new ExtractTabsListener(this));
		JPanel panel = new JPanel();
		panel.add(label);
		panel.add(button);
		panel.add(button2);
		return panel;
	}
}
