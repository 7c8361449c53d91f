package labelpanel;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JLabel;
import javax.swing.JPanel;

import labelmodel.ActionLabel;

/**
 * Panel that paints an action label's text in a chosen colour, underlined, with a hand cursor.
 * Clicking it calls the item's activate unless the panel was built as not clickable.
 */
public class LabelPanel extends JPanel{


private ActionLabel item;
private Color textColor;

public LabelPanel(ActionLabel item,boolean clickable,Color textColor) {
	// This label's text is drawn in its own background colour, so it stays invisible. It only
	// makes the panel's preferred size fit the text, while paintComponent draws the visible text.
	JLabel dummy = new JLabel(item.getText());
	dummy.setOpaque(false);
	dummy.setForeground(dummy.getBackground());
	this.add(dummy);
	this.setOpaque(true);
	this.setFocusable(false);
	this.setVisible(true);
	this.setCursor(new Cursor(Cursor.HAND_CURSOR));
	// Without clickable the hand cursor still shows, but clicks do nothing.
	if(clickable)this.addMouseListener(new ClickListener(this,item));
	this.textColor=textColor;
	this.item=item;
}

public LabelPanel(ActionLabel item,Color textColor) {
	this(item,true,textColor);
}

public LabelPanel(ActionLabel item) {
	this(item,true,Color.BLUE);
}

@Override
protected void paintComponent(Graphics g) {
	super.paintComponent(g);
	Graphics2D g2=(Graphics2D)g;
	String text=item.getText();
	// The text is drawn with its baseline at y=10, 10 pixels from the left edge.
	int x=10;
	int y=10;
	g2.setColor(this.textColor);
	g2.drawString(text, x, y);
	drawUnderline(g2, text, x);
}

public void setTextColor(Color textColor) {
	this.textColor=textColor;
}

private static void drawUnderline(Graphics2D g2,String text,int left) {
	FontMetrics fontMetrics = g2.getFontMetrics(g2.getFont());
	// The underline sits at font height minus 4. For a 16-pixel font that is y=12, two pixels
	// below the baseline. It spans the text's measured width, and nothing is drawn for empty text.
	int y=fontMetrics.getHeight()-4;
	int right=fontMetrics.stringWidth(text)+left;
	if(text.length()>0)g2.drawLine(left, y, right, y);
}

}
