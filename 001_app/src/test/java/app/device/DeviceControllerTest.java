/*
 * Drives the Scanning tab's digitalisation toggle against a real DeviceController wired to a fresh
 * MainPanel, once with the simulator and once with a Metrix device that cannot be opened. Each
 * test first sets the telemetry type on the shared AppOptions instance, then calls build() to
 * create the panels. The type is restored in a finally block, together with Telemetry.disable(),
 * so later tests see the earlier choice. The first click's alert is awaited and closed from the
 * test thread, and an empty invokeAndWait lets queued updates land before the state is asserted.
 */
package app.device;

import app.buttons.OkButton;
import app.main.MainPanel;
import app.multimeter.MultimeterPanel;
import app.panels2.DevicePanel;
import app.settings.AppOptions;
import app.settings.DataStore;
import app.settings.TelemetryType;
import gui.ToggleButton;
import telemetry.Telemetry;

import java.awt.Window;
import java.time.Duration;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import swingtest.TestWebcam;

import static swingtest.WindowFinder.awaitWindow;
import static swingtest.WindowFinder.findAll;
import static swingtest.WindowFinder.press;

/**
 * The Scanning tab's On/Off toggle of the real DeviceController, with the device chosen in the
 * Options tab.
 */
class DeviceControllerTest
{
    /**
     * Set by build(). These fields stay null until it runs, so each test calls build() before
     * reading them.
     */
    private DataStore store;
    private MultimeterPanel multi;
    private DevicePanel devices;

    private void build()
    {
        // Called before MainPanel is constructed, so it is in place while the panels are built.
        TestWebcam.install();
        store = new DataStore();
        MainPanel mainPanel = new MainPanel(store);
        // The controller instance is not kept; the test reaches it only through the panels' toggle
        // and buttons.
        new DeviceController(store, mainPanel);
        multi = mainPanel.getSidePanel().getTopPanel().getScanPanel();
        devices = mainPanel.getSidePanel().getTabsPanel().getOptionsTab().getDevicePanel();
    }

    /** Clicks the toggle as a user does; the alert it shows is read and closed with its Ok button. */
    private String clickToggleAndCloseAlert() throws Exception
    {
        // Queued with invokeLater so the test thread stays free to wait for and close the alert
        // the click raises.
        SwingUtilities.invokeLater(multi.getDigitalisationToggle()::doClick);
        Window alert = awaitWindow("Alert");
        // The alert's message is read from its first JTextArea.
        String text = findAll(alert, JTextArea.class).get(0).getText();
        press(alert, OkButton.class);
        return text;
    }

    @Test
    void simulatorSwitchesOnAndOff() throws Exception
    {
        // AppOptions is one shared instance, so the current type is saved here and put back in
        // finally.
        AppOptions options = AppOptions.getInstance();
        TelemetryType type = options.getRalterenType();
        options.setRalterenType(TelemetryType.SIMULATION);
        try
        {
            // The preemptive timeout runs the body on another thread and fails after 20 seconds,
            // so an alert that never appears does not hang the run.
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
                build();
                ToggleButton toggle = multi.getDigitalisationToggle();
                JButton scan = multi.getScanButton();
                // Before any device is switched on, the scan button is disabled.
                assertFalse(scan.isEnabled());

                assertTrue(clickToggleAndCloseAlert().contains("simulator"));
                // An empty task passed to invokeAndWait returns only after the events queued
                // before it have run, such as the toggle's update once the alert closed.
                SwingUtilities.invokeAndWait(() -> { });
                assertTrue(toggle.isSelected());
                assertTrue(toggle.getToolTipText().startsWith("Digitalisation is Running"));
                assertTrue(scan.isEnabled());
                // While running, both device choices in the Options tab are disabled.
                assertFalse(devices.getSimulatorButton().isEnabled());
                assertFalse(devices.getMetrixButton().isEnabled());

                // invokeAndWait returns after the click is handled, so the assertions below read
                // the switched-off state.
                SwingUtilities.invokeAndWait(toggle::doClick);
                assertFalse(toggle.isSelected());
                assertTrue(toggle.getToolTipText().startsWith("Digitalisation is off"));
                assertFalse(scan.isEnabled());
                assertTrue(devices.getSimulatorButton().isEnabled());
            });
        }
        finally
        {
            // Runs even when an assertion failed, before the type is put back.
            Telemetry.disable();
            options.setRalterenType(type);
        }
    }

    /** A device that is not there (no Metrix on any port) gives the alert and leaves the toggle off. */
    @Test
    void deviceThatFailsToOpenLeavesTheToggleOff() throws Exception
    {
        AppOptions options = AppOptions.getInstance();
        TelemetryType type = options.getRalterenType();
        options.setRalterenType(TelemetryType.METRIX);
        try
        {
            // Allows 60 seconds, three times the simulator test's limit.
            assertTimeoutPreemptively(Duration.ofSeconds(60), () -> {
                build();
                assertTrue(clickToggleAndCloseAlert().contains("Fail to open Digitalisation Device"));
                SwingUtilities.invokeAndWait(() -> { });
                // After the failed open, the toggle is off, scanning stays disabled and the Metrix
                // choice remains enabled.
                assertFalse(multi.getDigitalisationToggle().isSelected());
                assertFalse(multi.getScanButton().isEnabled());
                assertTrue(devices.getMetrixButton().isEnabled());
            });
        }
        finally
        {
            Telemetry.disable();
            options.setRalterenType(type);
        }
    }
}
