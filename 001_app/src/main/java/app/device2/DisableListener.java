package app.device2;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

// Disable the adjustable region and hide the resize handles.
class DisableListener implements ActionListener {

	final ControlPanel panel;

	DisableListener(ControlPanel panel) {
		super();
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent actionEvent) {
		// Disabling also removes the selection tool's mouse listeners and shows the shade.
		panel.selector.setEnabled(false);
		// Refreshes the controls so they reflect the new selector state.
		panel.refreshControls();
	}
}
