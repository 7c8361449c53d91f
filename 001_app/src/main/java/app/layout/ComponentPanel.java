package app.layout;

import panel.GridBrowserPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Utility panel used to host a fixed number of sibling panels.
 */
public class ComponentPanel extends JPanel {

	/** Builds a panel from components.*/
	public ComponentPanel(int rows, int columns, int rowButtonCount, int cellSize,
			JPanel... components) {
		// Every panel passed here becomes one cell of the inner GridBrowserPanel, in argument order; the
		// grid is black with gray borders.
		buildLayout(components, rows, columns, rowButtonCount, cellSize);
	}

	private void buildLayout(JPanel[] components, int rows, int columns,
			int rowButtonCount, int cellSize) {
		GridBrowserPanel bPanel = new GridBrowserPanel(toComponents(components), rows,
				columns, rowButtonCount, Color.BLACK, Color.GRAY, cellSize);
		setLayout(new BorderLayout());
		add(bPanel, BorderLayout.CENTER);

	}

	/**
	 * JPanel is a JComponent, so the fixed-size array view serves as a List<JComponent> with no
	 * copying.
	 */
	private static List<JComponent> toComponents(JPanel[] components) {
		return Arrays.asList(components);
	}

}
