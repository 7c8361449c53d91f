package app.image;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

import junit.framework.Assert;

import file.ResourceLocator;

import app.log.ErrorDialog;

/**
 * Plusiers utilitaires sur les images, les rendu...
 */
public class ImageTools {
	
	/**
	 * Puts image on the system clipboard, ready to be pasted into another program.
	 * @param image Image to copy
	 */
	public static void copyToClipboard(Image image){
		ImageFlusher.copyToClipboard(image);
		
	}
	
    /**
     * Converts given Image into a BufferedImage
     * 
     * @param image Image to be converted to BufferedImage
     * @param rgbType (ie.: BufferedImage.TYPE_INT_ARGB, ...)
     * @return The converted BufferedImage
     */	
	public static BufferedImage toBufferedImage(Image image, int rgbType) {
	    // Null observer means an image still loading reports -1 sizes, which the BufferedImage
	    // constructor rejects.
	    int h = image.getHeight(null);
	    int w = image.getWidth(null);
	    BufferedImage bimage = new BufferedImage(w, h, rgbType);
	    Graphics2D g = (Graphics2D) bimage.getGraphics();
	    // Paint the image onto the buffered image
	    g.drawImage(image, 0, 0, null);
	    g.dispose();
	    return bimage;
	}	
	
	/**
	 * Recursively lays out the component and all its children; used by renderToImage.
	 * @see renderToImage(JComponent c, float transparency, Color highligthing)
	 * @param c The component to lay out
	 */
    private static void layoutRecursively(Component c){
    	
    	c.doLayout();
    	
        if (c instanceof Container) {
            Container container = (Container) c;
            for (Component child : container.getComponents()) {
                layoutRecursively(child);
            }
        }    	
    	return;
    }
	
	
	/**
	 * Renders any passed JComponent onto a BufferedImage.
	 * @param c The component to render.
	 * @param transparency Alpha of the rendering, between 0.0f and 1.0f.
	 * @param highLightBackgroundColor Draws border if not null.
	 * @return The component areas as a BufferedImage.
	 */
	public static BufferedImage renderToImage(final JComponent c,float transparency,Color highLightBackgroundColor) {
		
		layoutRecursively(c);
		Dimension d = c.getSize();
		int w = (int) d.getWidth();
		int h = (int) d.getHeight();
		// A component never sized reports 0 x 0 rather than -1, and the BufferedImage constructor
		// throws on a zero size.
		Assert.assertTrue(w!=-1 && h!=-1);
		
		BufferedImage bimage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		
	    Graphics2D g = (Graphics2D) bimage.getGraphics();
	    // SRC with this alpha replaces pixels instead of blending, so the painted component
	    // carries the given transparency.
	    g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC, transparency));
	    if (highLightBackgroundColor!=null){
	    	g.setColor(highLightBackgroundColor);
	        // Drawn before painting, so an opaque component may cover the border.
	        g.drawRect(0,0,w-2,h-2);
	    }
	    c.paint(g);
	    g.dispose();
		return bimage;
	}
	
	/**
	 * Renders any passed JComponent fully opaque and without border.
	 */
	@SuppressWarnings("static-access")
	public static BufferedImage renderComponent(JComponent c){
		return ImageTools.renderToImage(c, 1.0f,null);
	}

	/**
	 * Charge l image sous forme d icône.
	 *
	 * @param p_imgName Image chemin + nom!
	 * @param useClassLoader true to build the icon directly from the URL, false to load it through the Toolkit
	 * @return null si l image n 'existe pas.
	 */
	public static ImageIcon loadIcon(String p_imgName, boolean useClassLoader){
		// On a missing resource an error dialog is shown and null returned.
		URL url = ResourceLocator.find(p_imgName);
		if (url!=null) {
			ImageIcon ri;
			if (useClassLoader) ri = new ImageIcon(url);
			else ri = new ImageIcon(Toolkit.getDefaultToolkit().getImage(url));
			return ri;
		}
		else
		{
			ErrorDialog.showErrorMessage("\nSampleTools : ImageTools : Fichier Introuvable : "+p_imgName+"\nclassLoader modifier?");
			return null;
		}
	}
	
	/**
	 * @param p_imgName Image path and name
	 * @param useClassLoader use ClassLoader
	 * @return The loaded image
	 */
	public static Image loadImage(String p_imgName, boolean useClassLoader){
		ImageIcon ii = loadIcon(p_imgName, useClassLoader);
		// A missing resource gives null, as loadIcon does, after its error dialog.
		return ii == null ? null : ii.getImage();
	}
	
	/**
	 * @param p_imgName Image path and name
	 * @param useClassLoader use ClassLoader
	 * @param imageType ie.: BufferedImage.TYPE_INT_ARGB
	 * @return The loaded image as a BufferedImage
	 */
	public static BufferedImage loadBufferedImage(String p_imgName, boolean useClassLoader, int imageType){
		// Same missing-resource behaviour as loadImage; toBufferedImage also needs the image fully
		// loaded.
		ImageIcon ii = loadIcon(p_imgName, useClassLoader);
		if (ii == null) return null;
		Image image = ii.getImage();
		return toBufferedImage(image, imageType);
	}

}
