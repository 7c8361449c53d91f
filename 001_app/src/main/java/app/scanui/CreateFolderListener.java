/*
 * "Yes" answer for a missing destination folder: creates the folder together with any missing
 * parents, then resumes the save checks at checkName.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

class CreateFolderListener implements ActionListener
{
	final ScanController controller;
	final File file;

	CreateFolderListener(ScanController controller,
			File file
			){
		this.controller = controller;
		this.file = file;
	}

	@Override
	public void actionPerformed(ActionEvent e){
		file.mkdirs();
		controller.checkName();
	}
}
