package labelmodel;

import desktop.Contact;
import desktop.DesktopTools;

/**
 * Label that writes a mail to a contact through DesktopTools, using the contact's name as text by default.
 */
public class FileLabel extends ActionLabel {

	private Contact contact;

	public FileLabel(String text, Contact contact) {
		super(text);
		this.contact=contact;
	}
	
	public FileLabel(Contact contact) {
		this(contact.getName(),contact);
	}

	@Override
	public void activate() {
		DesktopTools.sendMail(this.contact);
		
	}

}
