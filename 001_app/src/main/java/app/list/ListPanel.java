/*
 * Shows one GraphPanel per solution of a list as the cells of a black grid. The constructor stores
 * the grid sizing values and then calls buildPanel, which wraps the panels made by createPanels in
 * a ComponentPanel that fills the centre. Cells follow the list's iteration order, and each one is
 * titled with the name of its solution's source.
 */
package app.list;

import app.elementtable.GraphPanel;
import app.layout.ComponentPanel;
import app.material.potential.Solution;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.List;

import javax.swing.JPanel;

public class ListPanel<T extends Solution> extends JPanel {

	private List<T> list;
	private int columns;
	private int rows;
	private int cellSize;
	private int rowButtonCount;
	 /**
	  * Keeps the cell panels after they are built; index i holds the panel for the i-th element of
	  * the list.
	  */
	 private GraphPanel<T>[] cellules;
	private ComponentPanel panel;

	/**
	 *Build panel of curves around center.
	 */
	public ListPanel(List<T> list, int rows, int columns, int rowButtonCount, int cellSize) {
		this.columns = columns;
		this.rows = rows;
		this.rowButtonCount=rowButtonCount;
		this.cellSize= cellSize;
		this.list=list;
		// Must run last, because buildPanel and createPanels read the fields assigned just above.
		buildPanel();
	}

	private void buildPanel() {
		setBackground(Color.BLACK);
		panel = new ComponentPanel(rows, columns,rowButtonCount, cellSize,createPanels());
		setLayout(new BorderLayout());
		add(panel, BorderLayout.CENTER);

	}

	private GraphPanel<T>[] createPanels() {
		int n= list.size();
		// The array is sized from the list, so an empty list gives a grid with no cells.
		cellules = new GraphPanel[n];

		// The counter starts at 1 and each store uses it-1, so indices stay zero-based; with three
		// solutions the writes go to 0, 1 and 2.
		int it =1;
		for (T s:list) {
			cellules[it++ -1] = new GraphPanel<T>(s, s.source().getName());
		}
		return cellules;
	}

}
