package labelmodel;

import launch.Contact;
import launch.Launcher;

/**
 * Label that opens a contact through the launcher, using the contact's name as text by default.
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
		Launcher.open(this.file);
		
	}

}
