/*
 * An Ok-only dialog whose content is a read-only, transparent, blue monospace text area. Before
 * the superclass is built, the dialog size is computed as the text's measured size plus 200 px of
 * width and 165 px of height. For example, text measured at 300 by 45 gives a dialog of 500 by
 * 210.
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
 * A dialog showing text. Use TextMetrics Font (i.e size = 13, monospace "Courier" font)
 */
@SuppressWarnings("serial")
public class TextDialog extends BaseDialog {

	//Font
	private static final Font textFont = TextMetrics.monospaceFont;
	
	public TextDialog(ActionListener additionalListener, String title, String text,	ImageIcon icon) {
		// Only the Ok path exists, so the given listener is called once the dialog is disposed
		// through Ok or Enter.
		super(additionalListener, title, 
				createTextArea(text),			
				icon, measureDialogSize(text));		
	}  
	
	private static JTextComponent createTextArea(String text){
		
		JTextArea jta = new JTextArea(text);
		jta.setFont(textFont);
		jta.setOpaque(false);
		jta.setEditable(false);
		jta.setForeground(Color.BLUE);
		return jta;
	}

	private static Dimension measureDialogSize(String text){
		Dimension textSize = TextMetrics.measureText(text, textFont, new JTextArea());
		return addDimensions(new Dimension(200, 165), textSize); 
	}	
	
	private static Dimension addDimensions(Dimension a, Dimension b){
		double w = a.getWidth()+b.getWidth();
		double h = a.getHeight()+b.getHeight();  
		return new Dimension((int)w, (int)h); 
	}
}
