package app.files;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * cancels the overwrite of an existing file and lets the caller refresh
 */
class FileCancelListener implements ActionListener {

	final NameChecker checker;

	FileCancelListener(NameChecker checker) {

		this.checker = checker;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Keeps the existing file; ok stays false and the caller refreshes.
		checker.callback.refresh();
	}

}
