package labelmodel;

import desktop.Contact;
import desktop.DesktopTools;

/**
 * Label that writes a mail to a contact through DesktopTools, using the contact's name as text by default.
 */
public class FileLabel extends ActionLabel {

	private Contact file;

	public FileLabel(String text, Contact file) {
		super(text);
		this.file=file;
	}
	
	public FileLabel(Contact file) {
		this(file.getName(),file);
	}

	@Override
	public void activate() {
		DesktopTools.sendMail(this.file);
		
	}

}
