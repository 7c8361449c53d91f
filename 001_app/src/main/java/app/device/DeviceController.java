/*
 * Couples the scan panel's scan button and digitisation toggle to the telemetry session. The
 * constructor finds the scan panel through the main panel, then registers a ScanController on the
 * button and a DeviceToggleListener on the toggle. toggleDevice opens or closes the session
 * through Telemetry and keeps the toggle, the scan button and the device option controls in step
 * with the result; enable and disable switch the toggle and the button together.
 */
package app.device;

import gui.ToggleButton;
import app.log.AlertDialog;
import app.main.MainPanel;
import app.multimeter.MultimeterPanel;
import app.scanui.ScanController;
import app.settings.DataStore;
import telemetry.SessionException;
import telemetry.Telemetry;

import javax.swing.JButton;

public class DeviceController{

	private MainPanel mainPanel;
	private DataStore store;
	private JButton button;
	private ToggleButton toggle;
	private MultimeterPanel multi;
	private ScanController action;

	public DeviceController(DataStore store, MainPanel mainPanel) {
		this.mainPanel = mainPanel;
		this.multi = mainPanel.getSidePanel().getTopPanel().getScanPanel();
		this.store = store;		
		// Called last because it reads the scan panel, store and main panel assigned above.
		initialize();

	}

	private void initialize() {
		button = multi.getScanButton();
		toggle = multi.getDigitalisationToggle();
		action = new ScanController(store, mainPanel, this);
		button.addActionListener(action);
		toggle.addActionListener(new DeviceToggleListener(this));

	}

	public void enable() {
		toggle.setEnabled(true);
		button.setEnabled(true);
	}
	
	/**
	 * Public entry with the same effect as a click on the toggle.
	 */
	public void  handleToggle() {
		toggleDevice();
	}

	public void disable() {
		toggle.setEnabled(false);
		button.setEnabled(false);
	}
	
	/**
	 * A selected toggle means the session is open. Closing flips the toggle and disables the
	 * button before Telemetry.disable, so on failure both stay off and the device controls stay
	 * disabled. Opening flips the toggle and enables the button only after Telemetry.enable
	 * succeeds; on failure the session is cancelled, the button is disabled and the toggle stays
	 * unselected.
	 */
	final void toggleDevice() {
		if (toggle.isSelected()) {
			toggle.toggle();
			button.setEnabled(false);
				try {
					Telemetry.disable();
					mainPanel.getSidePanel().getTabsPanel().getOptionsTab().getDevicePanel().setControlsEnabled(true);
				} catch (SessionException ex) {
					action.cancelSession();
					AlertDialog.showAlert ("Fail to close Digitalisation Device!\n"
					+ "Be sure multimeter is plug in your pc and turn on!\n"
					+ " Next try again!"+ "Maybe restart  DiscoveryMat!");
				}
		} else {
			try {
				Telemetry.enable();
				mainPanel.getSidePanel().getTabsPanel().getOptionsTab().getDevicePanel().setControlsEnabled(false);
				toggle.toggle();
				button.setEnabled(true);
			} catch (SessionException ex) {
				action.cancelSession();
				button.setEnabled(false);
				AlertDialog.showAlert("Fail to open Digitalisation Device");
			}
		}
	}
}
