/*
 * Listener passed as the cancel action of the conversion dialog; it keeps its runner but only
 * prints a trace line to standard output.
 */
package app.composition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelListener implements ActionListener {

	final CompositionRunner owner;

	CancelListener(CompositionRunner owner) {
		this.owner = owner;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		System.out.println("MystersToCompositions : actionCancel");
	}
}
