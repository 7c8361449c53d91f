package app.composition;

import app.convert.test.ConvertTestFrame;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Confirm action of the test-to-composition dialog: hands the confirmed ConvertTestFrame to
 * CompositionRunner.processMyster.
 */
class ConfirmListener implements ActionListener {

	final CompositionRunner owner;

	ConfirmListener(CompositionRunner owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		System.out.println("MystersToCompositions : actionConfirm");
		// The dialog sets itself as the event source before calling its listeners.
		owner.processMyster((ConvertTestFrame) e.getSource());
	}
}
