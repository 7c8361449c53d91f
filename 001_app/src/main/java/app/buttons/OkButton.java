/*
 * Ok button showing the seen icon with an "Ok" tooltip; the no-argument form passes an empty
 * label.
 */
package app.buttons;

import app.ui.images.ImageResources;

/**
 * Bouton Ok
 */
@SuppressWarnings("serial")
public class OkButton extends IconButton {
	public OkButton (String  name){
		super(ImageResources.seenIcon32, name);
		this.setToolTipText("Ok");
	}
	public OkButton (){
		this("");
	}
}
