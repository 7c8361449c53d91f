/*
 * Paints an image centred in the panel, shrunk to fit inside the panel minus a margin that is a
 * fraction of its size. It is never enlarged.
 */
package imagepanel;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;

import javax.swing.JPanel;

public class ImagePanel extends JPanel{

private Image image;
private double marginRatio;

public ImagePanel(Image image,double margin) {
	this.image=image;
	this.marginRatio=margin;
}

public ImagePanel(Image image) {
	this(image,0.0);
}

@Override
protected void paintComponent(Graphics g) {
	super.paintComponent(g);
	Graphics2D g2 = (Graphics2D) g;
	double w=image.getWidth(null);
	double h=image.getHeight(null);
	double wPanel=this.getSize().getWidth();
	double hPanel=this.getSize().getHeight();
	double xMargin=wPanel*this.marginRatio;
	double yMargin=hPanel*this.marginRatio;
	wPanel=wPanel-xMargin;
	hPanel=hPanel-yMargin;
	double ratioX=1;
	double ratioY=1;

	// Scale factors are below 1 only when the image overflows, and the smaller one keeps the
	// aspect ratio. For example, 300x100 in 150x70 with ratio 0.01 gives an area of 148.5x69.3.
	// Then ratio = min(0.495, 0.693) = 0.495, drawn 148x49 at y = 9.9 + 0.35, which truncates to
	// 10.
	if(w>wPanel)ratioX=wPanel/w;
	if(h>hPanel)ratioY=hPanel/h;
	double ratio=Math.min(ratioX,ratioY);

	g2.drawImage(image, (int)((wPanel-ratio*w)/2.0+xMargin/2.0), (int)((hPanel-ratio*h)/2.0+yMargin/2.0),(int)(w*ratio),(int)(h*ratio), null);
}

}
