package app.device2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Enable the adjustable rectangle so the user can drag corners again.
class EnableListener implements ActionListener {

	final ControlPanel panel;

	EnableListener(ControlPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		// Re-enabling re-attaches mouse listeners only when the tool was previously disabled.
		panel.selector.setEnabled(true);
		// Refreshes the controls so they reflect the new selector state.
		panel.refreshControls();
	}
}
