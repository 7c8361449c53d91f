/*
 * Centres the inherited value label vertically by placing it between two glue spacers in a
 * vertical Box.
 */
package graph.widget;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.Box;

/**
 * Affiche une valeur et la justifie au centre d'un widget carré
 * 
 */
public class BoxValuePanel extends ValuePanel {
	private Box box;

	public BoxValuePanel(Color background, Color foreground, String content) {
		super(background, foreground, content);
		setLayout(new BorderLayout());

		box = Box.createVerticalBox();
		box.add(Box.createVerticalGlue());
		// Adding the label to the box moves it out of the panel, where the superclass had placed
		// it.
		box.add(getLabel());
		box.add(Box.createVerticalGlue());

		add(box);
	}

	public BoxValuePanel(Color background, Color foreground) {
		this(background, foreground, "");
	}

}
