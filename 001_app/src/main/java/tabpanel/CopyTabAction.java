package tabpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;

import app.image.ImageTools;
import app.log.AlertDialog;

class CopyTabAction implements ActionListener {
	final TabHeader header;
	
	CopyTabAction( final TabHeader header ) {
		this.header = header;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// Renders the content into an image and hands it to ImageTools, which places it on the
		// system clipboard.
		BufferedImage screenShot = ImageTools.renderComponent(header.content);
		ImageTools.copyToClipboard(screenShot);
		AlertDialog.showAlert("Next paste into\nword/powerpoint/outlook"
			+ "/photoshop/...\n" + "the content of the clipboard!");
	}
}
