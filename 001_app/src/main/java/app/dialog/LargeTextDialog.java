/*
 * A confirm dialog, with Ok and Cancel, whose content is a read-only, transparent, blue monospace
 * text area. Its size is computed before the superclass is built, from the text's measured extent
 * plus fixed padding, so the whole text fits. For example, text measured at 300 by 45 gives a
 * dialog of 550 by 210.
 */
package app.dialog;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JTextArea;
import javax.swing.text.JTextComponent;

import app.text.TextMetrics;

/**
 * A confirm dialog showing text. Use TextMetrics Font (i.e size = 13, monospace "Courier" font)
 */
@SuppressWarnings("serial")
public class LargeTextDialog extends ConfirmDialog {

	private static final Font textFont = TextMetrics.monospaceFont;
	
	public LargeTextDialog(ActionListener okListener, ActionListener cancelListener, String title, String text,
			ImageIcon icon) {
		// Both helpers are static because they must run before the superclass constructor;
		// measuring uses a fresh JTextArea only to obtain font metrics.
		super(okListener, cancelListener, title, createTextArea(text),
				 icon, measureTextDialogSize(text));		
	}

	private static JTextComponent createTextArea(String text){
		JTextArea jta = new JTextArea(text);
		jta.setFont(textFont);
		jta.setOpaque(false);
		jta.setEditable(false);
		jta.setForeground(Color.BLUE);
		return jta;
	}

	private static Dimension measureTextDialogSize(String text){
		Dimension textSize = TextMetrics.measureText(text, textFont, new JTextArea());
		// The 250 px of extra width, against 200 in TextDialog, makes room for the second button.
		return addDimensions(new Dimension(250, 165), textSize); 
	}	
	
	private static Dimension addDimensions(Dimension a, Dimension b){
		double w = a.getWidth()+b.getWidth();
		double h = a.getHeight()+b.getHeight();  
		return new Dimension((int)w, (int)h); 
	}
}
