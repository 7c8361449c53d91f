package app.gui;

import java.awt.Dimension;
import java.awt.event.HierarchyEvent;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

import app.convert.sample.ConvertSamplesFrame;
import app.log.InputPanel;
import imagepanel.ImagePanel;

/**
 * GUI presenting name input 
 * one of interest is getNameText
 */
public class NamePanel extends JPanel {

	/** kind of new item */
	private String kind;
	/** image icon to show */
	private ImageIcon icon;

	private InputPanel nameInput;

	public NamePanel(String name, String kind, ImageIcon icon) {
		super();
		this.kind = kind;
		this.icon = icon;
		build(name);
	}

	/** interest method : output value */
	public String getNameText() {
		return nameInput.getTextComponent().getText();
	}

	private void build(String nickName) {

		String label = "Name " + kind;
		this.nameInput = new InputPanel(label, true);
		// The width is fixed at 300 and the height keeps the input's preferred value.
		nameInput.setPreferredSize(new Dimension(300, nameInput.getPreferredSize().height));
		nameInput.getTextComponent().setText(nickName);

		ImagePanel nameIcon = new ImagePanel(icon.getImage());
		nameIcon.setPreferredSize(ConvertSamplesFrame.ICON_SIZE);
		nameIcon.setToolTipText("Name of new " + kind);

		add(nameIcon);
		add(nameInput);

		// Focus is requested once the panel is shown, so the name field receives the caret; a
		// request while building has no effect.
		addHierarchyListener(e -> {
			if ((e.getChangeFlags() & HierarchyEvent.SHOWING_CHANGED) != 0 && isShowing())
				nameInput.getTextComponent().requestFocusInWindow();
		});
	}
}
