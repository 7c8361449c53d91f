/*
 * Builds a one-row legend from the graph held by the ViewerPanel's model. It shows an optional
 * graph-name label, then one label per named curve in that curve's colour, each followed by a
 * blank spacer. All labels are created once in the constructor and use the default style's
 * background and foreground.
 */
package graph.legend;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;

import graph.curve.Curve;
import viewer.ViewerPanel;

/**
 * Panel d'affichage de la légende des courbes
 * 
 */
public class LegendPanel extends JPanel {
	private ViewerPanel settings;

	private Color textColor;
	private Color backgroundColor;

	/**
	 * construit une légende à partir de {@link ViewerPanel}.
	 * 
	 * @param settings
	 *            configuration graphique de la légende.
	 */
	public LegendPanel(ViewerPanel settings) {
		super();
		this.settings = settings;
		backgroundColor = settings.getModel().getDefaultStyle().getBackground();
		textColor = settings.getModel().getDefaultStyle().getForeground();
		
		String name = settings.getModel().getName();
		// The graph-name label and its colon separator appear only when the name is non-empty.
		if (name.length() != 0) {
			add(createLabel(name + "    :    "));
		}
		

		final List<JLabel> labels = buildLabels();

		for (JLabel label : labels) {
			add(label);
			add(createSpacer());
		}

		setBackground(backgroundColor);
		setForeground(textColor);
	}

	private List<JLabel> buildLabels() {
		// The node count only sizes the list; the curves come from iterating the model itself.
		final int size = settings.getModel().getNodes().size();
		final List<JLabel> labels = new ArrayList<JLabel>(size);
		for (final Curve curve : settings.getModel()) {
			// Curves with an empty name get no label and no spacer.
			if (!(curve.getName().equals("")))
				labels.add(createColoredLabel(curve.getAppearance().getColor(), curve.getName()));
		}

		return labels;
	}

	private JLabel createColoredLabel(Color color, String name) {
		final JLabel label = createLabel(name);
		label.setForeground(color);
		return label;

	}

	private JLabel createSpacer() {
		return createLabel("    ");
	}

	private JLabel createLabel(String body) {
		final JLabel label = new JLabel(body);

		label.setBackground(backgroundColor);
		label.setForeground(textColor);

		return label;
	}
}
