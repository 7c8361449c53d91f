package app.files;

import java.io.File;
import java.util.List;

import app.file.FileFormat;
import app.labels.PairLabelSource;
import app.labels.Refreshable;
import app.log.AlertDialog;
import app.log.ConfirmDialog;

/**
 * checks entered name and cancel choices to
 * ensure no name exist already Very Important to ensure file name don't exist
 * in folder!
 * ok is accessible once run checking has been ended or cancelled
 */
public class NameChecker implements Runnable {

	/** callback on cancel */
	Refreshable callback;

	/** source of name and folder  */
	private PairLabelSource nameSource;

	/** names already in use */
	private List<String> existingNames;

	/** choosen format */
	private FileFormat format;

	/** special flag to ensure checking is done */
	private boolean ok;

	/** build */
	public NameChecker(Refreshable callback, PairLabelSource nameSource, List<String> existingNames, FileFormat format) {
		this.callback = callback;
		this.nameSource = nameSource;
		this.existingNames = existingNames;
		this.format = format;
		this.ok = false;
	}
	
	/**
	 *  check to be run from outside through run!
	 *  use isOk after run to be sur test is finished!
	 */
	public boolean isOk() {
		return ok;
	}

	/// Concrete Job :
	
	@Override
	public void run() {
		// Primary text is the file name, secondary text is the folder path.
		String name = nameSource.primaryText();
		String folderPath = nameSource.secondaryText();
		// The order of the tests matters: an empty name is rejected first, then a name already in
		// the list, and only then a file that already exists on disk.
		if (name.equals(""))
			reportEmpty();
		else if (nameExists(name))
			reportExists(name);
		else if (fileExists(folderPath,name))
			askOverwrite(folderPath, name);
		else {
			System.out.println("NameChecker : ok : " + name);
			this.ok = true;
		}
	}


	private void reportEmpty() {
		// An empty name has no cancel path, so the refresh is done here directly.
		AlertDialog.showAlert("The field name is empty, please specify one!");
		callback.refresh();
	}
	private void reportExists(String name) {
		NameCancelListener cancel = new NameCancelListener(this);
		// The refresh runs only when the alert is closed through the cancel listener.
		AlertDialog.showAlert("This name already exists : \n" + name + "\nChoose another name!", cancel);
	}

	private void askOverwrite(String folderPath, String name) {
		OverwriteListener overwrite = new OverwriteListener(this, folderPath, name);
		FileCancelListener cancel = new FileCancelListener(this);
		String warn = "Warning, The file you are choosing  :\n" 
				+ name +"\nalready exist in the folder you have choosing :\n"
						+folderPath + "\nAre you sur you want to overrite it?";
		// ok stays false until the user confirms; the overwrite listener then deletes the file and
		// runs the check again.
		new ConfirmDialog(warn, overwrite, cancel);
	}
	/// Predicat :
	private boolean fileExists(String folderPath , String name) {
		File destination = fileFor(folderPath, name) ;
		return destination.exists();
	}
	final File fileFor(String folderPath, String name) {
		// Builds folder, separator, name, a dot and the format name, for example "out", "a" and
		// xml give "out/a.xml" on Unix.
		return new File(folderPath  + File.separator + name + "." + format.name()) ;
	}

	private boolean nameExists(String name) {
		for (String existingName : existingNames) {
			// Matching is exact and case sensitive, so "A" and "a" count as different names.
			if (existingName.equals(name))
				return true;
		}
		return false;
	}

}
