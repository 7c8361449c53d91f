/*
 * Shows three radio buttons for the save formats xls, xml and bin, one of which is preselected
 * from a given format. A ButtonGroup keeps at most one selected. getFormat maps the selected
 * button back to its FileFormat, and the JUnit assertion throws if none is selected.
 */
package app.gui;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.Assertions;

import app.file.FileFormat;
import app.main.AppIcons;

/**
 * presents 3 button to choose between the 3 Save formats (xls , bin, xml)
 */
public class ExtensionPanel extends JPanel {

	private JRadioButton xlsButton;

	private JRadioButton binButton;

	private JRadioButton xmlButton;

	public ExtensionPanel(FileFormat defaultExtension) {
		super();
		build(defaultExtension);
	}

	/** returns selected format */
	public FileFormat getFormat() {
		
		// The buttons are checked in the order xls, xml, bin. Because the group allows one
		// selection, at most one branch can match.
		if (xlsButton.isSelected())
			return FileFormat.xls;
		if (xmlButton.isSelected())
			return FileFormat.xml;
		if (binButton.isSelected())
			return FileFormat.bin;
		
		// Assertions.fail throws, so the return below only satisfies the compiler.
		Assertions.fail();
		return null;
	}

	private void build(FileFormat defaultExtension) {

		JLabel extensionIcon = new JLabel();
		extensionIcon.setIcon(AppIcons.openIcon);

		xlsButton = new JRadioButton("xls");
		xmlButton = new JRadioButton("xml");
		binButton = new JRadioButton("bin");

		xlsButton.setToolTipText("excel (editable but slow and heavy!)");
		xmlButton.setToolTipText("xml   (editable and light!)");
		binButton.setToolTipText("proprietary format (not editable but light and quick!)");

		// Selection is set before the buttons join the group. A group that is given a button
		// already selected keeps that selection.
		select(defaultExtension);

		ButtonGroup group = new ButtonGroup();
		group.add(xlsButton);
		group.add(xmlButton);
		group.add(binButton);

		add(extensionIcon);
		add(xlsButton);
		add(xmlButton);
		add(binButton);
		
		
		setBorder(BorderFactory.createTitledBorder("Extension File"));

	}

	private void select(FileFormat format) {
		// A null format throws NullPointerException here. Any constant other than bin, xls or xml
		// fails the assertion, so the constructor throws.
		switch (format) {
		case bin:
			binButton.setSelected(true);
			break;
		case xls:
			xlsButton.setSelected(true);
			break;
		case xml:
			xmlButton.setSelected(true);
			break;
		default:
			Assertions.fail();
			break;
		}
	}
}
