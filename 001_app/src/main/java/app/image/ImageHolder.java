/*
 * Wraps one java.awt.Image, held in a private field set at construction.
 */
package app.image;

import java.awt.Image;

/**
 * Holds a java.awt.Image.
 */
public class ImageHolder   {
	private Image img;

	public ImageHolder(Image img){
		this.img = img;
	}
}
