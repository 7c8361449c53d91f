package labelmodel;

import desktop.Contact;
import desktop.DesktopTools;

/**
 * Label that writes a mail to a contact through DesktopTools, using the contact's name as text by default.
 */
public class MailLabel extends ActionLabel {

	private Contact contact;

	public MailLabel(String text, Contact contact) {
		super(text);
		this.contact=contact;
	}
	
	public MailLabel(Contact contact) {
		// The contact must not be null: getName is called on it before any field is set.
		this(contact.getName(),contact);
	}

	@Override
	public void activate() {
		DesktopTools.sendMail(this.contact);
		
	}

}
