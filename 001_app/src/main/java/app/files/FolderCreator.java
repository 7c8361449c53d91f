/*
 * Confirm action of the folder dialog, run when the user accepts creating the missing folder.
 */
package app.files;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

/** creates the missing folder, then checks it again */
class FolderCreator implements ActionListener {

	final File folder;
	
	final FolderChecker checker;

	FolderCreator(FolderChecker checker , File folder) {
		this.checker = checker;
		this.folder = folder;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		folder.mkdirs();
		// If mkdirs failed, the folder is still missing, so the rerun opens the creation dialog
		// again instead of setting ok.
		checker.run();
	}

}
