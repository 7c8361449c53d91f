package app.compare2;

import app.talveno.LabelledImage;
import app.imaging.CaptionedImagePanel;
import app.imaging.ImagePanel;

import java.awt.GridLayout;

import javax.swing.JPanel;

// ComparePanel shows two panels side-by-side for visual comparison:
// Left panel: first image captioned with the parsed value
// Right panel: second image
public class ComparePanel extends JPanel {

	private CaptionedImagePanel captionedView;
	private ImagePanel imageView;

	public ComparePanel() {
		super();
		initComponents();
		applyDefaults();
		finishSetup();
	}

	// Needed by CompareFrame when new data arrives.
	public void updateViews(LabelledImage source, LabelledImage clean, String textValue) {
		double numericValue;
		String displayText;

		// Any parse failure, including a null text, falls back to showing the raw text instead of
		// a number.
		try {
			numericValue = parseValue(textValue);
			displayText = numericValue + "";
		} catch (Exception err) {
			// The raw text is kept and "nan" appended, so a bad value such as "12a" shows as
			// "12anan".
			displayText = textValue + "nan";
		}

		captionedView.showLabeled(source, displayText);
		imageView.showSnapshot(clean);
	}

	private void initComponents() {
		captionedView = new CaptionedImagePanel();
		imageView = new ImagePanel();

		setLayout(new GridLayout(1, 2));
		add(captionedView);
		add(imageView);
	}

	private void applyDefaults() {
	}

	private void finishSetup() {
	}

	// Parses the value text with Double.valueOf.
	private double parseValue(String raw) throws Exception {
		return Double.valueOf(raw);
	}
}
