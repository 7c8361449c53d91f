package app.scanui;

import app.bin.RecordBin;
import app.buttons.CancelButton;
import app.buttons.OkButton;
import app.device.DeviceController;
import app.discovery.MaterialType;
import app.discovery.MaterialsLoader;
import app.file.FileFormat;
import app.main.MainPanel;
import app.material.ScanBuffer;
import app.material.ScanRecord;
import app.multimeter.MultimeterPanel;
import app.settings.AppOptions;
import app.settings.DataStore;
import app.settings.TelemetryType;
import swingtest.TestWebcam;
import tabpanel.TabHeader;
import telemetry.Telemetry;

import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.WindowFinder.awaitWindow;
import static swingtest.WindowFinder.findAll;
import static swingtest.WindowFinder.press;

/**
 * A scan with the simulator: the Scanning tab's Scan opens the scan window of the real ScanController (901 values at
 * 1 s, so each scan here is ended by the user after a few values); the name options leave out the timestamp and the
 * size, so a second scan can take the same name.
 */
class ScanControllerTest
{
    /**
     * The singleton is shared with the rest of the program. Every option changed here is saved
     * before and restored after all tests.
     */
    private static final AppOptions options = AppOptions.getInstance();
    private static TelemetryType type;
    private static String folderBefore;
    private static FileFormat extension;
    private static boolean timestamp;
    private static boolean size;

    private File folder;

    private DataStore store;
    private MainPanel mainPanel;
    private MultimeterPanel multi;
    private ScanController controller;

    @BeforeAll
    static void chooseTheSimulator()
    {
        type = options.getRalterenType();
        folderBefore = options.getLastAtomeFolder();
        extension = options.getExtension();
        timestamp = options.isTimeStampName();
        size = options.isSizeName();
        // SIMULATION needs no device. With no timestamp or size in the name, the file name is
        // fixed, so a second scan can clash with the first.
        options.setRalterenType(TelemetryType.SIMULATION);
        options.setTimeStampName(false);
        options.setSizeName(false);
    }

    @AfterAll
    static void restoreOptions()
    {
        options.setRalterenType(type);
        options.setLastAtomeFolder(folderBefore);
        options.setExtension(extension);
        options.setTimeStampName(timestamp);
        options.setSizeName(size);
    }

    /** Each test saves into a folder that is missing at first. */
    @BeforeEach
    void switchOn() throws Exception
    {
        // "Atomes" inside a fresh temporary folder does not exist yet, so the first save asks to
        // create it.
        folder = new File(Files.createTempDirectory("scans").toFile(), "Atomes");
        options.setLastAtomeFolder(folder.getPath());
        TestWebcam.install();
        store = new DataStore();
        mainPanel = new MainPanel(store);
        new DeviceController(store, mainPanel);
        multi = mainPanel.getSidePanel().getTopPanel().getScanPanel();
        // The controller is taken from the Scan button's listeners. If none is a ScanController,
        // controller stays null and the test fails at first use.
        for (ActionListener l : multi.getScanButton().getActionListeners())
        {
            if (l instanceof ScanController)
            {
                controller = (ScanController) l;
            }
        }
        // invokeLater, because the toggle opens a modal Alert that this thread has to press.
        SwingUtilities.invokeLater(multi.getDigitalisationToggle()::doClick);
        press(awaitWindow("Alert"), OkButton.class);
    }

    @AfterEach
    void switchOff() throws Exception
    {
        Telemetry.disable();
    }

    /** Clicks Scan and waits for the first values; the scan window gets the base name and format. */
    private void scan(String name, String format) throws Exception
    {
        SwingUtilities.invokeAndWait(multi.getScanButton()::doClick);
        assertTrue(controller.frame.isShowing());
        // The title gives the 901 values of a full scan. On failure the message shows the actual
        // title.
        assertTrue(controller.frame.getTitle().startsWith("Digitalisation : #Data=901"), controller.frame.getTitle());
        // At least 2 values are waited for, so Break keeps a partial scan. The poll is bounded
        // only by each test's 30 s timeout.
        while (controller.panel.getSample().getCount() < 2)
        {
            Thread.sleep(50);
        }
        SwingUtilities.invokeAndWait(() -> {
            // The first text field of the data panel holds the base name of the file.
            findAll(controller.panel.getComplementary().getDataPanel(), JTextField.class).get(0).setText(name);
            for (JRadioButton b : findAll(controller.panel, JRadioButton.class))
            {
                // The format is picked by the radio button's label, "xml" or "bin".
                if (b.getText().equals(format))
                {
                    b.doClick();
                }
            }
        });
    }

    /**
     * Answers the confirmation asked, and waits until the event thread has done what the answer starts (up to the
     * next confirmation, which the answer may open, modal, before its click returns).
     */
    private static void answer(Class<? extends AbstractButton> type) throws Exception
    {
        Window confirm = awaitWindow("Confirm");
        // invokeLater, because the answer may open the next modal confirmation, and then doClick
        // would not return.
        SwingUtilities.invokeLater(findAll(confirm, type).get(0)::doClick);
        while (confirm.isShowing())
        {
            Thread.sleep(50);
        }
        // An empty invokeAndWait returns only after the event tasks queued before it have run,
        // including the work the answer started.
        SwingUtilities.invokeAndWait(() -> { });
    }

    /** Clicks a button of the scan window; it asks for confirmation, answered with Ok. */
    private static void clickAndConfirm(AbstractButton button) throws Exception
    {
        SwingUtilities.invokeLater(button::doClick);
        answer(OkButton.class);
    }

    /** The session has ended once its end event retitled the window; it then lets the meter go. */
    private void awaitSessionEnd() throws Exception
    {
        while (!controller.frame.getTitle().equals("Digitalisation ended"))
        {
            Thread.sleep(50);
        }
        // The title changes before the meter is let go. The pause leaves time for that, so the
        // next scan or switchOff does not find it still held.
        Thread.sleep(200);
    }

    @Test
    void breakKeepsWhatWasMeasuredAndSavesItAsASampleThatLoadsBack() throws Exception
    {
        // A preemptive timeout runs the body on another thread, so a polling loop that never ends
        // fails after 30 s instead of hanging the build.
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
            scan("Probe", "xml");
            ScanBuffer measured = controller.panel.getSample();

            clickAndConfirm(controller.panel.getScanControl().getBreakButton());
            // the folder is missing: the offer to create it, answered yes, then the save
            answer(OkButton.class);
            awaitSessionEnd();

            assertFalse(controller.frame.isShowing());
            assertTrue(multi.getScanButton().isEnabled());
            // The base name gets the "_Henniez_tache0" suffix and no timestamp or size, since
            // those options are off.
            File file = new File(folder, "Probe_Henniez_tache0.xml");
            assertTrue(file.isFile(), file.getPath());
            RecordBin<ScanRecord> samples = store.getExperimentStore();
            assertEquals(List.of("Probe_Henniez_tache0"), samples.names());
            // The stored record holds the very buffer that was measured.
            assertSame(measured, samples.recordAt(0).getScan());
            TabHeader tab = findAll(mainPanel.getMainPanel(), TabHeader.class).get(0);
            assertEquals("Probe_Henniez_tache0", tab.getTitle().trim());

            // the Sample import reads back the values measured before Break
            MaterialsLoader loader = new MaterialsLoader(List.of(file), MaterialType.ATOME);
            loader.run();
            ScanBuffer loaded = ((ScanRecord) loader.getMaterials().get(0)).getScan();
            int count = measured.getCount();
            // Break ended the scan before it filled: at least the 2 values waited for, and fewer
            // than the capacity.
            assertTrue(count >= 2 && count < measured.getCapacity(), "count " + count);
            assertEquals(count, loaded.getCount());
            // The measured array may run past count; only the first count values were saved and
            // read back.
            assertArrayEquals(Arrays.copyOf(measured.toCorrectedArray(), count), loaded.toCorrectedArray());
        });
    }

    @Test
    void discardAndTheCloseButtonDropTheScanAfterConfirmation() throws Exception
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
            scan("Dropped", "bin");
            clickAndConfirm(controller.panel.getScanControl().getDiscardButton());
            awaitSessionEnd();
            assertFalse(controller.frame.isShowing());
            assertTrue(multi.getScanButton().isEnabled());

            scan("Dropped", "bin");
            Window frame = controller.frame;
            // WINDOW_CLOSING is what the window's close button sends.
            Runnable close = () -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
            // No keeps the window and the scan running
            SwingUtilities.invokeLater(close);
            answer(CancelButton.class);
            int count = controller.panel.getSample().getCount();
            // At one value per second, 1.5 s adds at least one value if the scan is still running.
            Thread.sleep(1500);
            assertTrue(frame.isShowing());
            assertTrue(controller.panel.getSample().getCount() > count);
            // Yes drops it
            SwingUtilities.invokeLater(close);
            answer(OkButton.class);
            awaitSessionEnd();
            assertFalse(frame.isShowing());

            assertEquals(0, store.getExperimentStore().size());
            // Discard saves nothing, so the missing folder is never created.
            assertFalse(folder.exists());
        });
    }

    @Test
    void savingUnderAnExistingNameAsksAndOverrideReplacesTheStoredSample() throws Exception
    {
        assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
            scan("Twice", "bin");
            clickAndConfirm(controller.panel.getScanControl().getBreakButton());
            answer(OkButton.class);
            awaitSessionEnd();

            scan("Twice", "bin");
            // The second buffer is kept to check that it replaced the first under the same name.
            ScanBuffer second = controller.panel.getSample();
            clickAndConfirm(controller.panel.getScanControl().getBreakButton());
            // the name is taken: No keeps the window, whose Save is enabled now that the session ended
            answer(CancelButton.class);
            awaitSessionEnd();
            assertTrue(controller.frame.isShowing());
            assertTrue(controller.panel.getScanControl().getSaveButton().isEnabled());
            assertFalse(controller.panel.getScanControl().getBreakButton().isEnabled());

            // The confirmation after Save is the override. Ok replaces the stored sample, leaving
            // one name.
            clickAndConfirm(controller.panel.getScanControl().getSaveButton());
            assertFalse(controller.frame.isShowing());
            assertEquals(List.of("Twice_Henniez_tache0"), store.getExperimentStore().names());
            assertSame(second, store.getExperimentStore().recordAt(0).getScan());
        });
    }
}
