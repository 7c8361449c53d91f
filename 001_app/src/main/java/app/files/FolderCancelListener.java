package app.files;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * cancels the folder creation and lets the caller refresh
 */
class FolderCancelListener implements ActionListener {

	final FolderChecker checker;

	FolderCancelListener(FolderChecker checker) {

		this.checker = checker;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Cancelling leaves ok false; refreshing hands control back to the caller.
		checker.callback.refresh();
	}

}
