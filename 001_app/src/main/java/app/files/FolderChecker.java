/*
 * Checks that the folder path held as the source's secondary text exists. If it does, run sets ok.
 * If not, a confirm dialog offers to create it: FolderCreator makes the folder and calls run
 * again, while FolderCancelListener asks the callback to refresh. The checker is shared with both
 * listeners, which read its callback.
 */
package app.files;

import java.io.File;

import app.labels.PairLabelSource;
import app.labels.Refreshable;
import app.log.ConfirmDialog;

public class FolderChecker implements Runnable {

	private PairLabelSource folderSource;

	Refreshable callback;

	/**
	 * Starts false and is set only on the branch where the folder exists, including the rerun
	 * after creation; nothing resets it.
	 */
	private boolean ok;

	public FolderChecker(Refreshable callback, PairLabelSource source) {
		this.callback = callback;
		this.folderSource = source;
		this.ok = false;
	}

	@Override
	public void run() {
		File folder = new File(folderSource.secondaryText());
		if (!folder.exists())
			askCreate(folder);
		else {
			System.out.println("\nFolderChecker : ok : " + folderSource.secondaryText());
			this.ok = true;
		}
	}

	public boolean isOk() {
		return ok;
	}

	private void askCreate(File folder) {
		System.out.println("JNameFolderChoosens : folder : ko : " + folder);
		FolderCreator creator = new FolderCreator(this, folder);
		FolderCancelListener cancel = new FolderCancelListener(this);
		String warn = "Warning, The folder you are choosing don't exist :\n"
				+ folder.getName() + "\nAre you sur you want to create it?\nAssociated store will be empty!";
		new ConfirmDialog(warn, creator, cancel);
	}

}
