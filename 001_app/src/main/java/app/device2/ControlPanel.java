package app.device2;

import app.cleaner.CleanerSettings;
import app.imaging.ImagePanel;
import app.pelrelor.Pelrelor;
import app.selection.SelectionTool;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

// Controls below the camera preview: switches the region selection on and off, tunes the image
// cleaning, and shows the last OCR reading with the cleaned image it was read from.
class ControlPanel extends JPanel {

	/**
	 * refreshControls reads its state; call it again after anything changes the selector.
	 */
	final SelectionTool selector;
	final CleanerSettings settings;

	JButton enableButton;
	JButton disableButton;

	// The spinners write the cleaning settings, which the pelrelor reads again for every frame:
	// offset x and y move the cropped region, scale, brightness and threshold tune the
	// preprocessing (see ImagePreprocessor).
	JSpinner brightnessSpinner;
	JSpinner offsetXSpinner;
	JSpinner offsetYSpinner;
	JSpinner thresholdSpinner;
	JSpinner scaleSpinner;

	JLabel resultLabel;
	ImagePanel cleanImagePanel;
	JPanel imageContainer;

	ControlPanel(SelectionTool selector, Pelrelor pelrelor, CleanerSettings settings) {
		super();
		this.selector = selector;
		this.settings = settings;
		// Components first, as the layout and the listeners use them; refreshControls last, once
		// both buttons exist.
		initComponents();
		buildLayout();
		addListeners(pelrelor);
		refreshControls();
	}

	// Only the action that changes the selector state is offered, so enabling twice (which would
	// remove the mouse listeners) cannot happen from here.
	void refreshControls() {
		boolean selecting = selector.isEnabled();
		enableButton.setEnabled(!selecting);
		disableButton.setEnabled(selecting);
	}

	private void initComponents() {
		enableButton = new JButton("Enable selection");
		disableButton = new JButton("Disable selection");

		// Integer models, and a Double model for the scale, as the listeners cast them.
		brightnessSpinner = new JSpinner(new SpinnerNumberModel(settings.getBrightness(), -255, 255, 5));
		offsetXSpinner = new JSpinner(new SpinnerNumberModel(settings.getOffsetX(), -200, 200, 1));
		offsetYSpinner = new JSpinner(new SpinnerNumberModel(settings.getOffsetY(), -200, 200, 1));
		// 255 never turns a pixel white in ImagePreprocessor, as gray levels stop at 255; 0 turns
		// every pixel that is not black white.
		thresholdSpinner = new JSpinner(new SpinnerNumberModel(settings.getThreshold(), 0, 255, 5));
		// The lower bound keeps the scale above zero; ImagePreprocessor still makes the image at
		// least one pixel wide and high.
		scaleSpinner = new JSpinner(new SpinnerNumberModel(settings.getScale(), 0.1, 4.0, 0.1));

		// A single space rather than empty text, so the label keeps its line height before the
		// first reading.
		resultLabel = new JLabel(" ");
		cleanImagePanel = new ImagePanel();
		// FlowLayout keeps the preview at the preferred size AnalysisListener pins to the image.
		imageContainer = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		imageContainer.add(cleanImagePanel);
	}

	private void buildLayout() {
		Box selectionBox = Box.createVerticalBox();
		selectionBox.setBorder(BorderFactory.createTitledBorder("Selection"));
		selectionBox.add(enableButton);
		selectionBox.add(Box.createVerticalStrut(5));
		selectionBox.add(disableButton);

		// Five rows of label and spinner, in the order they are added below.
		JPanel cleaningPanel = new JPanel(new GridLayout(5, 2, 5, 2));
		cleaningPanel.setBorder(BorderFactory.createTitledBorder("Cleaning"));
		cleaningPanel.add(new JLabel("Brightness"));
		cleaningPanel.add(brightnessSpinner);
		cleaningPanel.add(new JLabel("Offset x"));
		cleaningPanel.add(offsetXSpinner);
		cleaningPanel.add(new JLabel("Offset y"));
		cleaningPanel.add(offsetYSpinner);
		cleaningPanel.add(new JLabel("Scale"));
		cleaningPanel.add(scaleSpinner);
		cleaningPanel.add(new JLabel("Threshold"));
		cleaningPanel.add(thresholdSpinner);

		JPanel resultPanel = new JPanel(new BorderLayout(0, 5));
		resultPanel.setBorder(BorderFactory.createTitledBorder("OCR"));
		resultPanel.add(resultLabel, BorderLayout.NORTH);
		// The cleaned image scrolls in the width the controls leave, however large the region.
		resultPanel.add(new JScrollPane(imageContainer), BorderLayout.CENTER);

		JPanel settingsPanel = new JPanel(new BorderLayout(10, 0));
		settingsPanel.add(selectionBox, BorderLayout.WEST);
		settingsPanel.add(cleaningPanel, BorderLayout.CENTER);

		setLayout(new BorderLayout(10, 0));
		// West keeps the settings at their preferred width; the OCR result takes all the width
		// that remains.
		add(settingsPanel, BorderLayout.WEST);
		add(resultPanel, BorderLayout.CENTER);
	}

	private void addListeners(Pelrelor pelrelor) {
		enableButton.addActionListener(new EnableListener(this));
		disableButton.addActionListener(new DisableListener(this));

		brightnessSpinner.addChangeListener(new BrightnessListener(this));
		offsetXSpinner.addChangeListener(new OffsetXListener(this));
		offsetYSpinner.addChangeListener(new OffsetYListener(this));
		thresholdSpinner.addChangeListener(new ThresholdListener(this));
		scaleSpinner.addChangeListener(new ScaleListener(this));

		// Every analysed frame updates the result label and the cleaned image.
		pelrelor.addListener(new AnalysisListener(this));
	}
}
