/*
 * Connects the options tab's spinners and device radio buttons to the application options. The
 * constructor looks up each control through the main panel, keeps the options model, then
 * registers one listener per control. Spinner listeners copy the new spinner value into an options
 * field, and radio button listeners set a fixed telemetry type. Listeners only react to later
 * changes, so the controls' starting values are not copied into the options here.
 */
package app.modes;

import app.main.MainPanel;
import app.settings.AppOptions;
import app.settings.DataStore;
import app.tabs3.MainTabsPanel;

import javax.swing.JRadioButton;
import javax.swing.JSpinner;

public class ParameterPanel {

	/**
	 * Package-visible so the listeners in this package can write to it.
	 */
	AppOptions model;
	/**
	 * Spinners are package-visible because their listeners read the current value from these
	 * fields.
	 */
	JSpinner proposalsSpinner;
	JSpinner viewerLinesSpinner;
	JSpinner matchingLinesSpinner;
	JSpinner sizeMinSpinner;
	/**
	 * Radio buttons stay private because their listeners set constant values and never read them.
	 */
	private JRadioButton metrixButton;
	private JRadioButton webcamButton;
	private JRadioButton simulationButton;
	private JRadioButton yoctoButton;

	public ParameterPanel(DataStore store, MainPanel mainPanel) {
		MainTabsPanel mainTabsPanel;
		mainTabsPanel = mainPanel.getSidePanel().getTabsPanel().getOptionsTab();
		this.model = store.getOptions();
		this.proposalsSpinner = mainTabsPanel.getMatchingPanel().getProposalsSpinner();
		this.matchingLinesSpinner = mainTabsPanel.getMatchingPanel().getMatrixLinesSpinner();
		this.viewerLinesSpinner = mainTabsPanel.getViewerPanel().getMatrixLinesSpinner();
		this.sizeMinSpinner = mainTabsPanel.getViewerPanel().getSizeMinSpinner();
		this.metrixButton = mainTabsPanel.getDevicePanel().getMetrixButton();
		this.simulationButton = mainTabsPanel.getDevicePanel().getSimulatorButton();
		this.webcamButton = mainTabsPanel.getDevicePanel().getWebcamButton();
		this.yoctoButton = mainTabsPanel.getDevicePanel().getYoctoButton();
		// Must run after every field is assigned, because the listeners read model and the spinner
		// fields.
		initialize();
	}

	private void initialize() {
		addListeners();
	}

	/**
	 * Each control gets one listener per construction; a second ParameterPanel on the same main
	 * panel would add a second set.
	 */
	private void addListeners() {
		proposalsSpinner.addChangeListener(new ProposalsSpinnerListener(this));
		viewerLinesSpinner.addChangeListener(new ViewerLinesSpinnerListener(this));
		matchingLinesSpinner.addChangeListener(new MatchingLinesSpinnerListener(this));
		sizeMinSpinner.addChangeListener(new SizeMinSpinnerListener(this));
		metrixButton.addActionListener(new MetrixModeListener(this));
		simulationButton.addActionListener(new SimulationModeListener(this));
		webcamButton.addActionListener(new WebcamModeListener(this));
		yoctoButton.addActionListener(new YoctoModeListener(this));
	}

}
