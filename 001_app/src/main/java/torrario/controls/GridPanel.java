/*
 * Shows a list of components in a GridLayout with a given number of rows and columns inside a
 * scroll pane, giving every component the same cellSize instance as its preferred size. setRows
 * and refresh discard the inner panel and the scroll pane and build new ones from the same
 * component list. getCellSize returns the field itself, so SizeSliderListener resizes it in place
 * and then calls refresh.
 */
package torrario.controls;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import panel.GridBrowserPanel;

public class GridPanel extends JPanel {

	private GridBrowserPanel parent;
	private List<JComponent> components;
	private int rows;
	private int columns;
	private Dimension cellSize;

	private JScrollPane scrollPane;
	private JPanel gridPanel;

	public GridPanel(GridBrowserPanel parent, List<JComponent> components,
			int rows, int columns, Dimension cellSize) {
		this.parent = parent;
		this.components = components;
		this.rows = rows;
		this.columns = columns;
		this.cellSize = cellSize;

		setLayout(new BorderLayout());
		setBackground(parent.getBackgroundColor());
		buildGrid();
	}

	public void setRows(int rows) {
		this.rows = rows;
		refresh();
	}

	public Dimension getCellSize(){
		return cellSize;
	}

	public int getRows() {
		return rows;
	}

	private void buildGrid() {
		createGrid(rows, columns);
		add(scrollPane, BorderLayout.CENTER);
		validate();
	}

	/**
	 * This only works after construction has built a grid, because clearGrid dereferences
	 * gridPanel and scrollPane without checking them for null.
	 */
	protected void refresh() {
		clearGrid();
		buildGrid();
	}

	// detaches the current grid and scroll pane so they can be rebuilt
	private void clearGrid() {
		gridPanel.removeAll();
		scrollPane.removeAll();
		remove(scrollPane);
		scrollPane = null;
		gridPanel = null;
	}

	private void createGrid(int rows, int columns) {
		System.out
				.println("CorvinTools : JPanelGrids : createPanelGrid : (n,m)=("
						+ rows + "," + columns + ") : tailleImageMin : "
						+ cellSize.width + " : #component=" + components.size());
		gridPanel = new JPanel();
		gridPanel.setBackground(parent.getBackgroundColor());
		// When rows is nonzero, GridLayout ignores the columns value and derives it from the
		// component count. For example, 12 components in 3 rows give 4 columns. Rows and columns
		// that are both 0 throw an exception.
		gridPanel.setLayout(new GridLayout(rows, columns));
		for (JComponent component : components) {
			component.setPreferredSize(cellSize);
			gridPanel.add(component);
		}
		scrollPane = new JScrollPane(gridPanel);
	}

}
