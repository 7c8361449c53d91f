/*
 * Holds a fixed number of ImagePanel cells in a grid and shows one labelled image in each; cells
 * are created once and refilled on every call to fill.
 */
package gallery;

import java.awt.GridLayout;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;

import org.junit.Assert;

import app.talveno.LabelledImage;
import app.imaging.ImagePanel;

@SuppressWarnings("serial")
public class ThumbnailGrid extends JPanel {
	private int columns;
	private int rows;
	private int count;
	private ImagePanel[] cells;

	public ThumbnailGrid(final int columns, final int rows, final int n) {
		this.columns = columns;
		this.rows = rows;
		this.count = n;
		this.cells = new ImagePanel[n];
		buildCells();
		setupHooks();
		setupListeners();
	}

	public void fill(final List<LabelledImage> imgs) {
		// Throws AssertionError unless the list size equals the cell count, so the iterator below
		// never runs out.
		Assert.assertTrue(imgs.size() == count);
		Iterator<LabelledImage> it = imgs.iterator();
		for (ImagePanel cell : this.cells) {
			cell.showSnapshot(it.next());
		}
	}

	private void buildCells() {
		// GridLayout takes rows first, so this gives this.columns rows of this.rows cells.
		this.setLayout(new GridLayout(this.columns, this.rows));
		for (int i = 1; i <= this.count; i++) {
			ImagePanel cell = new ImagePanel();
			this.add(cell);
			this.cells[i - 1] = cell;
		}
	}

	private void setupHooks() {

	}

	private void setupListeners() {

	}
}
