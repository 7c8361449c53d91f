package app.image;

import java.awt.Image;
import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * Copies an image to the system clipboard, from where it can be pasted as a picture into other
 * programs (word, powerpoint, outlook, photoshop...).
 */
class ImageFlusher implements Transferable {

	private final Image image;

	private ImageFlusher(Image image) {
		this.image = image;
	}

	/**
	 * Replaces the content of the system clipboard by the image.
	 */
	static void copyToClipboard(Image image) {
		// No clipboard owner is given, so nothing is told when another program replaces the
		// content.
		Toolkit.getDefaultToolkit().getSystemClipboard().setContents(new ImageFlusher(image), null);
	}

	@Override
	public DataFlavor[] getTransferDataFlavors() {
		// Only imageFlavor is offered; getTransferData throws UnsupportedFlavorException for any
		// other flavor a program asks for.
		return new DataFlavor[] { DataFlavor.imageFlavor };
	}

	@Override
	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return DataFlavor.imageFlavor.equals(flavor);
	}

	@Override
	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (!isDataFlavorSupported(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		return image;
	}
}
