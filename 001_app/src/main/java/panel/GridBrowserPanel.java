/*
 * Lays out a grid of components with a column of controls on its left. A GridPanel shows the
 * components in square cells arranged by rows and columns. A ControlPanel holds buttons that
 * choose the row count and a slider that sets the cell size, and both controls rebuild that grid.
 * This panel also supplies the background and foreground colours that both children read while
 * they are being built.
 */
package panel;

import torrario.controls.ControlPanel;
import torrario.controls.GridPanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;

public class GridBrowserPanel extends JPanel {

	private Color background;
	private Color foreground;

	private GridPanel gridPanel;
	private ControlPanel controlPanel;

	private static final Color BLACK = Color.BLACK;
	private static final Color GRAY = Color.GRAY;

	public GridBrowserPanel(List<JComponent> components, int rows,
			int columns, int rowButtonCount, Color background, Color foreground,
			int cellSize) {
		// The colours are assigned before buildLayout because the child panels call
		// getBackgroundColor and getForegroundColor inside their constructors.
		this.background = background;
		this.foreground = foreground;
		// rowButtonCount is the number of row-count buttons of the control panel.
		buildLayout(components, rows, columns,
				new Dimension(cellSize, cellSize), rowButtonCount);
	}

	public Color getBackgroundColor() {
		return background;
	}

	public Color getForegroundColor() {
		return foreground;
	}

	private void buildLayout(List<JComponent> components, int rows,
			int columns, Dimension cellSize, int count) {
		// The grid is built first because the ControlPanel constructor reads the grid's row count
		// and cell size to set its initial button highlight and slider value.
		gridPanel = new GridPanel(this, components, rows, columns, cellSize);
		controlPanel = new ControlPanel(this, gridPanel, count);
		setBackground(background);
		setLayout(new BorderLayout(10, 10));

		add(controlPanel, BorderLayout.WEST);
		add(gridPanel, BorderLayout.CENTER);
	}
}
