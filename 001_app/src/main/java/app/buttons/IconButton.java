package app.buttons;

import java.awt.Dimension;

import javax.swing.ImageIcon;
import javax.swing.JButton;

/**
 * Un bouton avec un texure non-mutable et
 * une taille normalisée
 */
@SuppressWarnings("serial")
public abstract class IconButton extends JButton {

	//taille des boutons par défaut
	private static int buttonWidth = 80; 
	
	public IconButton (ImageIcon e, String name){
		super(name);
		setIcon(e);
		applyDefaultWidth(this);
	}
	public void setButtonWidth(JButton j, int px){
		j.setPreferredSize(new Dimension(px, j.getPreferredSize().height));
	}
	public void applyDefaultWidth(JButton j){
		setButtonWidth(j, buttonWidth);
	}
}
