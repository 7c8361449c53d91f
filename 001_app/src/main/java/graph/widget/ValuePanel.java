package graph.widget;

import java.awt.Color;

import javax.swing.JLabel;
import javax.swing.JPanel;

import app.numeric.NumericUtils;

/**
 * Affiche une valeur sous forme de texte.
 * Classe abstraite, voir une implantation.
 * 
 */
public abstract class ValuePanel extends JPanel {
	private JLabel label;
	private int decimals;
	private double value;

	public ValuePanel(Color background, Color foreground, String content) {
		super();

		label = new JLabel(content);
		label.setBackground(background);
		label.setForeground(foreground);

		// Values shown by setValue are formatted with 4 decimals.
		decimals = 4;
		add(label);
		setBackground(background);
		setVisible(true);
	}

	/**
	 * Met à jours la valeur affichée.
	 * 
	 * @param content
	 *            prochaine valeur à afficher
	 */
	public void setText(String content) {
		label.setText(content);
	}

	/**
	 * Met à jours la valeur affichée.
	 * 
	 * @param value
	 *            prochaine valeur à afficher
	 */
	public void setValue(double value) {
		this.value = value;
		String content = NumericUtils.formatDouble(value, decimals);
		// Padding the value with one space on each side keeps it away from the edges of the panel.
		setText(new StringBuilder(" ").append(content).append(" ").toString());
	}

	/**
	 * Renvoie le reprentant GUI du texte affiché.
	 * 
	 * @return composant d'affichage du texte.
	 */
	public JLabel getLabel() {
		return label;
	}

}
