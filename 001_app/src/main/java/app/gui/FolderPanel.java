/*
 * Builds the save-location row: the format choice, a folder icon, an editable path field filled
 * with the given path, and a browse button. The preselected format comes from the settings'
 * extension. No listener is attached to the button here, so the owner reacts to it through
 * getBrowseButton. It reads the result through getPath and getFormatPanel.
 */
package app.gui;

import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.text.JTextComponent;

import app.convert.sample.ConvertSamplesFrame;
import app.log.InputPanel;
import app.main.AppIcons;
import app.settings.AppOptions;
import imagepanel.ImagePanel;

/**
 * presents Folder path where to save in gui
 */
public class FolderPanel extends JPanel {

	/** kind of new item saved in the folder */
	private String kind;

	/** settings */
	private AppOptions settings;
	
	/** path input */
	private InputPanel pathInput;

	private JButton browseButton;

	/** xls , bin , xml */
	private ExtensionPanel formatPanel;

	public FolderPanel(String folderPath, String kind, AppOptions settings) {
		super();
		this.kind = kind;
		this.settings = settings;
		build(folderPath);
	}

	/** Output value  */
	public String getPath() {
		// Returns the field's current text, so it reflects user edits and any text set through
		// getPathField.
		return pathInput.getText();
	}

	public JTextComponent getPathField() {
		return pathInput.getTextComponent();
	}

	public JButton getBrowseButton() {
		return browseButton;
	}

	public ExtensionPanel getFormatPanel() {
		return formatPanel;
	}

	private void build(String path) {

		String label = "Folder " + kind;
		this.pathInput = new InputPanel(label, true);
		// Fixes the width at 720 pixels while keeping the input's own preferred height.
		pathInput.setPreferredSize(new Dimension(720, pathInput.getPreferredSize().height));
		pathInput.getTextComponent().setText(path);

		ImagePanel folderIcon = new ImagePanel(AppIcons.navIcon.getImage());
		folderIcon.setPreferredSize(ConvertSamplesFrame.ICON_SIZE);
		folderIcon.setToolTipText("Folder where to save new " + kind);

		// Created before the panels are added, so the format choice appears first in the row.
		formatPanel = new ExtensionPanel(settings.getExtension());

		browseButton = new JButton("Browser");
		browseButton.setToolTipText("Open a Graphic explorer of file to chose location");
		browseButton.setIcon(AppIcons.editIcon);

		add(formatPanel);
		add(folderIcon);
		add(pathInput);
		add(browseButton);

	}
}
