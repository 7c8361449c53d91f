package app.files;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * cancels the choice of an already existing name and lets the caller refresh
 */
class NameCancelListener implements ActionListener {

	final NameChecker checker;

	NameCancelListener(NameChecker checker) {

		this.checker = checker;
	}

	@Override
	public void actionPerformed(ActionEvent e) {

		// Refreshing hands control back to the caller while ok remains false.
		checker.callback.refresh();
	}

}
