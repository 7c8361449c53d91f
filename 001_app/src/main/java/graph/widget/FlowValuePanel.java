package graph.widget;

import java.awt.Color;
import java.awt.FlowLayout;

/**
 * Affiche une valeur et la justifie en premier de la première ligne d'un widget
 * 
 */
public class FlowValuePanel extends ValuePanel {

	/**
	 * Replaces the layout set by ValuePanel; the label is already added, so it keeps its place in
	 * the panel.
	 */
	public FlowValuePanel(Color background, Color foreground, String text) {
		super(background, foreground, text);
		setLayout(new FlowLayout());
	}

	/**
	 * The panel starts with empty text until setValue or setText is called.
	 */
	public FlowValuePanel(Color background, Color foreground) {
		this(background, foreground, "");
	}

}
