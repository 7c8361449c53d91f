/*
 * Lets the user pick one telemetry device mode (Yocto, Metrix, webcam or simulator) and, for
 * webcam mode, a camera from a list. Construction builds the radio buttons and preselects the mode
 * stored in the AppOptions singleton. It then fills the webcam list from BrightnessMonitor and
 * attaches three listeners from this package. Those listeners read the package-private webcam
 * fields directly. The chosen webcam name is written back through AppOptions.getInstance(). The
 * settings object passed in is only stored, not read.
 */
package app.panels2;

import ui.layout.VerticalLayout;
import monitor.BrightnessMonitor;
import app.settings.AppOptions;
import app.settings.TelemetryType;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

import org.junit.jupiter.api.Assertions;

/**
 * Panel defining default mode layout and device inputs
 */
public class DevicePanel extends JPanel {

    private AppOptions settings;
    private JRadioButton simulatorButton;
    private JRadioButton metrixButton;
     /**
      * Package-private so WebcamToggleListener can read whether webcam mode is selected.
      */
     JRadioButton webcamButton;
    private JRadioButton yoctoButton;
    private Box deviceBox;
    /**
     * These three webcam fields are package-private because the listeners in this package enable,
     * read and extend them.
     */
    JPanel webcamPanel;
    JList<String> webcamList;
    DefaultListModel<String> webcamListModel;

    /**
     * Creates new panel
     *
     * @param settings Application settings
     */
    public DevicePanel(AppOptions settings) {
        this.settings = settings;
        initComponents();
        // Listeners are attached only after initComponents, because they need webcamButton and
        // webcamList to exist. As a result, the mode and webcam selections made during
        // construction fire none of them. The webcam list therefore starts enabled whatever mode
        // is selected, until the webcam button's state next changes.
        addListeners();
    }

    /**
     * Enables or disables controls.
     *
     * @param enable true to enable the controls, false to disable them
     */
    public void setControlsEnabled(boolean enable) {

        // All four mode buttons are toggled; the webcam list keeps the state its toggle listener
        // gives it.
        this.setEnabled(enable);

        simulatorButton.setEnabled(enable);
        metrixButton.setEnabled(enable);
        webcamButton.setEnabled(enable);
        yoctoButton.setEnabled(enable);

    }

    /**
     * @return the simulatorButton
     */
    public JRadioButton getSimulatorButton() {
        return simulatorButton;
    }

    /**
     * @return the metrixButton
     */
    public JRadioButton getMetrixButton() {
        return metrixButton;
    }

    /**
     * @return the webcamButton
     */
    public JRadioButton getWebcamButton() {
        return webcamButton;
    }

    /**
     * @return the yoctoButton
     */
    public JRadioButton getYoctoButton() {
        return yoctoButton;
    }

    private void initComponents() {

        createModeButtons();

        createWebcamList();

        /*
         * Construct panel box
         */
        JPanel box = new JPanel();
        // Centres the device box and the webcam panel side by side, with a 25-pixel gap between
        // them.
        FlowLayout fl = new FlowLayout(FlowLayout.CENTER);
        fl.setHgap(25);
        box.setLayout(fl);

        box.add(deviceBox);
        box.add(webcamPanel);

        /*
         * Draw components underneath
         */
        this.setLayout(new VerticalLayout());
        this.add(box);

    }

    private void createModeButtons() {

        simulatorButton = new JRadioButton("Simulator");
        metrixButton = new JRadioButton("Metrix (Deprecated)");
        yoctoButton = new JRadioButton("Yocto");
        webcamButton = new JRadioButton("Webcam (Experimental)");

        ButtonGroup deviceGroup = new ButtonGroup();
        deviceGroup.add(simulatorButton);
        deviceGroup.add(metrixButton);
        deviceGroup.add(yoctoButton);
        deviceGroup.add(webcamButton);

        this.simulatorButton.setToolTipText("Mode Simulator allows you to practice without hardware");

        deviceBox = new Box(BoxLayout.Y_AXIS);
        deviceBox.setBorder(BorderFactory.createTitledBorder("Device"));

        deviceBox.add(yoctoButton);
        deviceBox.add(Box.createVerticalStrut(20));

        deviceBox.add(metrixButton);
        deviceBox.add(Box.createVerticalStrut(20));

        deviceBox.add(webcamButton);
        deviceBox.add(Box.createVerticalStrut(20));

        deviceBox.add(simulatorButton);

        // Runs after all four buttons joined the ButtonGroup, so selecting one here leaves exactly
        // one mode button selected.
        selectCurrentMode();

    }

    private void selectCurrentMode() {

        // The mode comes from the AppOptions singleton, not from the settings field.
        TelemetryType telemetryType = AppOptions.getInstance().getRalterenType();

        switch (telemetryType) {
            case METRIX:
                metrixButton.setSelected(true);
                break;
            case SIMULATION:
                simulatorButton.setSelected(true);
                break;
            case WEBCAM:
                webcamButton.setSelected(true);
                break;
            case YOCTO:
                yoctoButton.setSelected(true);
                break;
            // A TelemetryType value without a case makes construction throw JUnit's
            // AssertionFailedError, and a null value throws NullPointerException at the switch.
            default:
                Assertions.fail();
        }

    }

    private void createWebcamList() {

        /*
         * Empty model for webcams
         */
        webcamListModel = new DefaultListModel<>();

        /*
         * Load webcam names
         */
        loadWebcamDevices();

        /*
         * Creates list
         */
        webcamList = new JList<>(webcamListModel);
        // Names fill columns top to bottom, and the scroll pane below scrolls only vertically
        // within a fixed 260 by 150 area.
        webcamList.setLayoutOrientation(JList.VERTICAL_WRAP);
        webcamList.setBackground(Color.LIGHT_GRAY);
        webcamList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        JScrollPane listScroller = new JScrollPane(webcamList, JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED, JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        listScroller.setPreferredSize(new Dimension(260, 150));

        webcamPanel = new JPanel();
        webcamPanel.setBorder(BorderFactory.createTitledBorder("Webcam"));

        webcamPanel.add(listScroller);

        // If the stored name is listed, it is selected. For example, stored "B" with cameras [A,
        // B] selects index 1. Otherwise the first camera is selected, so stored "C" selects index
        // 0, and an empty list gets no selection. No selection listener exists yet, so the index 0
        // fallback does not write that name to AppOptions.
        String currentName = AppOptions.getInstance().getWebcamName();

        if (webcamListModel.contains(currentName)) {

            int index = webcamListModel.indexOf(currentName);

            webcamList.setSelectedIndex(index);

        } else if (webcamListModel.size() >= 1) {

            webcamList.setSelectedIndex(0);
        }

    }

    private void loadWebcamDevices() {

        List<String> webcamNames = BrightnessMonitor.listWebcams();

        for (String name : webcamNames) {

            webcamListModel.addElement(name);

        }

        // Only when exactly one camera is found is its name stored right away. With zero or
        // several cameras, the stored name is left unchanged.
        if (webcamListModel.size() == 1) {
            
            AppOptions.getInstance().setWebcamName(webcamListModel.get(0));
        }
    }

    /**
     * Appends only names not yet in the model, so the repeated calls from the focus and toggle
     * listeners never duplicate entries. Cameras that disappear stay listed, and existing
     * positions and the current selection index are kept.
     */
    final void refreshWebcamList() {

        List<String> webcamNames = BrightnessMonitor.listWebcams();

        for (String name : webcamNames) {

            if (!webcamListModel.contains(name)) {

                webcamListModel.addElement(name);

            }

        }

    }

    private void addListeners() {

        // The toggle listener enables or disables the list, the selection listener stores the
        // chosen name, and the focus listener refreshes the names.
        this.webcamButton.addChangeListener(new WebcamToggleListener(this));
        this.webcamList.addListSelectionListener(new WebcamListSelectionListener(this));
        this.webcamList.addFocusListener(new WebcamListFocusListener(this));

    }

}
