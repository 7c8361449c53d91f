/*
 * Each action of the simulation radio button sets the options telemetry type to SIMULATION.
 */
package app.modes;

import app.settings.TelemetryType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SimulationModeListener implements ActionListener {

	final ParameterPanel panel;

	SimulationModeListener(ParameterPanel panel) {
		this.panel = panel;
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		panel.model.setRalterenType(TelemetryType.SIMULATION);
	}

}
