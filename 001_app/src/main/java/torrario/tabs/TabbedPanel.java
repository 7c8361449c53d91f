/*
 * A tabbed container whose first tab, "All", holds an AppImagePanel and a header with a label and
 * buttons that close or extract all other tabs. Each tab added through addTab gets a TabHeader
 * built from its title, its component and the tab pane. The two button listeners reach the pane
 * through the package-visible tabs field and always skip index 0.
 */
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

	private static AtomicInteger counter = new AtomicInteger(1);

	public TabbedPanel() {
		initialize();
	}

	/**
	 * The new component is selected first so that getSelectedIndex returns its index, which
	 * setTabComponentAt needs in order to install the header. The synchronized modifier only
	 * serialises addTab calls on the same panel.
	 */
	public synchronized void addTab(JComponent component, String title) {

		tabs.add(component);
		tabs.setSelectedComponent(component);
		int index = tabs.getSelectedIndex();
		JPanel tab = createTabHeader(title, component);
		tabs.setTabComponentAt(index, tab);
		tabs.requestFocus();
	}

	private void initialize() {
		tabs = new JTabbedPane();
		tabs.add("All", new AppImagePanel());
		// The default "All" title is replaced by a header panel with a label and the close and
		// extract buttons.
		tabs.setTabComponentAt(0, createTabActions());
		setLayout(new BorderLayout());
		add(tabs, BorderLayout.CENTER);
	}

	private JPanel createTabHeader(String title, JComponent content) {
		return new TabHeader(title, content, tabs);
	}

	private JPanel createTabActions() {
		JButton closeButton = new JButton();
		JButton extractButton = new JButton();
		JLabel label = new JLabel("All");
		closeButton.setToolTipText("Close all other tab");
		extractButton.setToolTipText("Extract all other tab");
		closeButton.setBorder(BorderFactory.createEmptyBorder());
		extractButton.setBorder(BorderFactory.createEmptyBorder());

		closeButton.setIcon(ImageResources.redGradientCrossIcon16);
		extractButton.setIcon(ImageResources.greenExtractIcon16);
		label.setIcon(ImageResources.bluePuceIcon32);
		closeButton.addActionListener(new CloseOtherTabsListener(this));
		extractButton.addActionListener(new ExtractTabsListener(this));
		JPanel panel = new JPanel();
		panel.add(label);
		panel.add(closeButton);
		panel.add(extractButton);
		return panel;
	}
}
