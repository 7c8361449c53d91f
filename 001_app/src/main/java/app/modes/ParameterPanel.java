package app.modes;

import app.main.MainPanel;
import app.settings.AppOptions;
import app.settings.DataStore;
import app.tabs3.MainTabsPanel;

import javax.swing.JRadioButton;
import javax.swing.JSpinner;

/**
 * Ties the spinners and device radio buttons of the main tabs to the options. Each change is
 * written straight into the options.
 */
public class ParameterPanel {

	AppOptions model;
	JSpinner firstSpinner;
	JSpinner secondSpinner;
	JSpinner thirdSpinner;
	JSpinner fourthSpinner;
	private JRadioButton metrixButton;
	private JRadioButton webcamButton;
	private JRadioButton simulationButton;
	private JRadioButton yoctoButton;

	/**
	 * Listeners are attached during construction, so every new instance adds another set to the
	 * same widgets.
	 */
	public ParameterPanel(DataStore store, MainPanel mainPanel) {
		MainTabsPanel mainTabsPanel;
		mainTabsPanel = mainPanel.getSidePanel().getTabsPanel().getOptionsTab();
		this.model = store.getOptions();
		this.firstSpinner = mainTabsPanel.getMatchingPanel().getProposalsSpinner();
		this.thirdSpinner = mainTabsPanel.getMatchingPanel().getMatrixLinesSpinner();
		this.secondSpinner = mainTabsPanel.getViewerPanel().getMatrixLinesSpinner();
		this.fourthSpinner = mainTabsPanel.getViewerPanel().getSizeMinSpinner();
		this.metrixButton = mainTabsPanel.getDevicePanel().getMetrixButton();
		this.simulationButton = mainTabsPanel.getDevicePanel().getSimulatorButton();
		this.webcamButton = mainTabsPanel.getDevicePanel().getWebcamButton();
		this.yoctoButton = mainTabsPanel.getDevicePanel().getYoctoButton();
		initialize();
	}

	private void initialize() {
		addListeners();
	}

	private void addListeners() {
		firstSpinner.addChangeListener(new FirstSpinnerListener(this));
		secondSpinner.addChangeListener(new SecondSpinnerListener(this));
		thirdSpinner.addChangeListener(new ThirdSpinnerListener(this));
		fourthSpinner.addChangeListener(new FourthSpinnerListener(this));
		metrixButton.addActionListener(new MetrixModeListener(this));
		simulationButton.addActionListener(new SimulationModeListener(this));
		webcamButton.addActionListener(new WebcamModeListener(this));
		yoctoButton.addActionListener(new YoctoModeListener(this));
	}

}
