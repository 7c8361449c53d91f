package app.compare2;

import app.talveno.LabelledImage;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

// Frame showing two labelled images side by side for comparison.
public class CompareFrame extends JFrame {

	private ComparePanel comparePanel;

	public CompareFrame(Dimension maxContentArea) {
		initComponents();
		configureFrame();
		placeWindow(maxContentArea);
	}

	// Push a value + image pair into the comparison view and resize to fit it.
	public void showComparison(LabelledImage source, LabelledImage clean, String valueText) {
		// The left view's size drives the window, so both images are assumed to share its
		// dimensions.
		comparePanel.updateViews(source, clean, valueText);
		setTitle(valueText);

		BufferedImage sourceImage = source.getImage();
		Dimension imageSize = new Dimension(sourceImage.getWidth(), sourceImage.getHeight());

		// Reuses the same sizing rule as construction, so the window is recomputed for each new
		// image rather than kept at the initial maximum.
		fitToContent(imageSize);
	}

	private void initComponents() {
		comparePanel = new ComparePanel();
		setLayout(new BorderLayout());
		add(comparePanel, BorderLayout.CENTER);
	}

	private void configureFrame() {
		setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
	}

	private void placeWindow(Dimension maxContentArea) {
		fitToContent(maxContentArea);
		// Fixed screen position; the frame is not centred.
		setLocation(800, 0);
		setVisible(true);
	}

	// Window is sized to fit two panels side-by-side plus decoration margins.
	private void fitToContent(Dimension maxContentArea) {
		int windowPadding = 38;
		// Two panels side by side plus a shared 38 px margin, e.g. 640x480 gives 1318x518.
		int compareWidth = (2 * maxContentArea.width) + windowPadding;
		int compareHeight = maxContentArea.height + windowPadding;
		setSize(compareWidth, compareHeight);
	}
}
