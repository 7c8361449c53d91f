package app.device2;

import app.talveno.PelrelorEvent;
import app.talveno.PelrelorListener;
import app.talveno.LabelledImage;

import java.awt.Dimension;
import java.util.OptionalDouble;

// Whenever a frame is analyzed, update the result label and the cleaned image preview.
class AnalysisListener implements PelrelorListener {

	final ControlPanel panel;

	AnalysisListener(ControlPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void onEvent(PelrelorEvent event) {
		OptionalDouble ocrValue = event.getOcrResult();

		if (ocrValue.isPresent()) {
			// Number is shown in Java's default double formatting.
			panel.resultLabel.setText(ocrValue.getAsDouble() + "");
		} else {
			panel.resultLabel.setText("Failed");
		}

		LabelledImage cleaned = event.getBufferedImageClean();
		int imageWidth = cleaned.getImage().getWidth();
		int imageHeight = cleaned.getImage().getHeight();
		Dimension imageSize = new Dimension(imageWidth, imageHeight);

		// Pinning preferred, minimum and maximum to the image size stops the layout from
		// stretching or shrinking the preview.
		panel.cleanImagePanel.setPreferredSize(imageSize);
		panel.cleanImagePanel.setMaximumSize(imageSize);
		panel.cleanImagePanel.setMinimumSize(imageSize);
		panel.cleanImagePanel.showImage(imageSize, cleaned.getImage());

		// Force relayout so the image panel grows to the new dimensions.
		panel.imageContainer.revalidate();
		// Both revalidate and validate are called so the new size takes effect immediately.
		panel.imageContainer.validate();
		panel.imageContainer.repaint();
	}
}
