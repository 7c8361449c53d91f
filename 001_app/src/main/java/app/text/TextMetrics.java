package app.text;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;

/**
 * Various methods to compute text metrics.
 * Provides a standard monospace font of size 13.
 */
@SuppressWarnings("all")
public class TextMetrics {

	//font
	public static final Font monospaceFont  = new Font("Courier",Font.PLAIN, 13);
	
	/**
	 * Return the actual size of the passed text (in user space units) for
	 * the given context as a Dimension object.
	 * @param text Multi-Tabulated newline-delimited text.
	 * @param f Font to be applied
	 * @param context The component used to return FontMetrics.
	 * @return A dimension describing text's size.
	 */
	public static Dimension measureText(String text, Font f, Component context) {
		int width = measureWidth(text, f, context);
		int height = measureHeight(text, f, context);
		return new Dimension(width,height);
	}
	
	/**
	 * Return the actual width of the passed text in user space units for
	 * the given context and font.
	 * @param string Multi-Tabulated newline-delimited text.
	 * @param f font to be applied
	 * @param context used to return FontMetrics .
	 * @return The Local width of the passed string.
	 */
	public static int measureWidth(String string, Font f, Component context){
		FontMetrics fm = context.getFontMetrics(f);
		// A regex split drops trailing empty strings, so trailing newlines add no lines.
		String[] lines = string.split("\\n");
		int maxWidth = 0;
		//ajout de toutes les largeurs tabulées
		for(String line : lines) {
			String[] tabbedStrings = line.split("\\t");
			int lineWidth = 0;
			for (String ts: tabbedStrings) {
				lineWidth += stringWidth(ts, fm);
			}
			// Each tab is counted as 7 space widths: with a 7 px space, "a\tb" is
			// width(a)+width(b)+49.
			lineWidth += (tabbedStrings.length-1)*stringWidth(" ", fm)*tabSpaces();
			maxWidth = Math.max(maxWidth, lineWidth);
		}
		return maxWidth;
	}
	
	/**
	 * Returns the height of the given string's display area in user space units.
	 * @param string Multi-Tabulated newline-delimited text.
	 * @param f font to be applied
	 * @param comp used to return FontMetrics . 
	 * @return The Local height of the passed string
	 */
	public static int measureHeight(String string, Font f, Component comp) {
		FontMetrics fm = comp.getFontMetrics(f);
		// Height is lines times line height: 3 lines at 17 px gives 51.
		return lineCount(string)*fm.getHeight();
	}
	
	/**
	 * Return the line count of string (Line delimiter : "\n"). 
	 * @param string to be used
	 * @return The current number of line available
	 */
	public static int lineCount(String string) {
		// Trailing newlines are dropped by split, so "a\n\n" counts 1; "" counts 1.
		return string.split("\\n").length;
	}
	
	
	/**
	 * Returns the number of spaces displayed for each tab character. 
	 * @return the current number of spaces may be returned
	 */
	private static int tabSpaces(){
		return 7;
	}
	
	
	/**
	 * Return the actual width of string in user space units for
	 * the given metrics. 
	 * @return The width of the string.
	 */
	private static int stringWidth(String string, FontMetrics fm){
		return fm.stringWidth(string);
	}
}
