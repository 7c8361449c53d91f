/*
 * Shows one OCR pass's intermediate images as a grid of nine thumbnails, titled with the OCR text.
 * The grid shape is computed before the ThumbnailGrid is built from it, and only then is the
 * window sized and shown.
 */
package gallery;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.image.BufferedImage;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JScrollPane;

import app.talveno.LabelledImage;

@SuppressWarnings("serial")
public class GalleryFrame extends JFrame {
	private int thumbnailCount = 9;
	private Dimension windowSize;
	private ThumbnailGrid grid;
	private JScrollPane scroll;
	private int columns;
	private int rows;

	public GalleryFrame(final Dimension imgSize) {
		this.windowSize = imgSize;
		setupFormat();
		newLayout();
		configure();
		display();
	}

	/**
	 * Computes the M by N format of the grid used to display the thumbnails.
	 * This method is called by the constructor.
	 */
	private void setupFormat() {
		columns = 4;
		// With 9 thumbnails and 4 columns, ceil(9 / 4.0) gives 3 rows.
		rows = (int) Math.ceil((double) thumbnailCount / (double) columns);
	}

	/**
	 * fill checks for exactly 9 images before imgs.get(0) is read, so a shorter or empty list
	 * fails there.
	 */
	public void show(final List<LabelledImage> imgs, final String title) {
		setTitle(title);
		grid.fill(imgs);
		BufferedImage bi = imgs.get(0).getImage();
		Dimension size = new Dimension(bi.getWidth(), bi.getHeight());
		fitWindow(size);
	}

	private void newLayout() {
		this.grid = new ThumbnailGrid(this.columns, this.rows,
				this.thumbnailCount);
		this.scroll = new JScrollPane();
		this.scroll.setViewportView(grid);
		this.setLayout(new BorderLayout());
		this.add(scroll, BorderLayout.CENTER);
	}

	private void configure() {
		// Closing this window ends the whole application.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	private void display() {
		fitWindow(this.windowSize);
		this.setLocationRelativeTo(null);
		this.setVisible(true);
	}

	private void fitWindow(Dimension size) {
		// For 200 by 100 images: 200 * 3 + 38 = 638 wide and 100 * 4 + 38 = 438 high.
		int w = size.width * this.rows + 38;
		int h = size.height * this.columns + 38;
		this.setSize(w, h);
	}
}
