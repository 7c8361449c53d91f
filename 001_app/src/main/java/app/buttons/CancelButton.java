/*
 * Cancel button showing the cross icon with a "Cancel" tooltip; the no-argument form passes an
 * empty label.
 */
package app.buttons;

import app.ui.images.ImageResources;

/**
 * Bouton Cancel
 */
@SuppressWarnings("serial")
public class CancelButton extends IconButton {
	public CancelButton(String  name){
		super(ImageResources.crossIcon32, name);
		this.setToolTipText("Cancel");
	}
	public CancelButton(){
		this("");
	}
}
