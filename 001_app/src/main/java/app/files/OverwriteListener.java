/*
 * Confirm action of the overwrite dialog: deletes the file the checker builds from folder, name
 * and format.
 */
package app.files;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class OverwriteListener implements ActionListener {

	final String folderPath;
	final String name;

	final NameChecker checker;

	OverwriteListener(NameChecker checker , String folderPath, String name) {
		this.checker = checker;
		this.folderPath = folderPath;
		this.name = name;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		File file = checker.fileFor(folderPath, name);
		System.out.println("DiscoveryMats : delete : " + file);
		file.delete();
		// After a successful delete the file check passes and ok is set; if the delete failed, the
		// file still exists and the overwrite question comes back.
		checker.run();
	}

}
