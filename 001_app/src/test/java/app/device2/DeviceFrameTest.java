package app.device2;

import app.buttons.OkButton;
import app.device.DeviceController;
import app.main.MainPanel;
import app.multimeter.MultimeterPanel;
import app.scan.ScanPanel;
import app.settings.AppOptions;
import app.settings.DataStore;
import app.settings.TelemetryType;
import com.github.sarxos.webcam.Webcam;
import stubs.webcam.StubWebcamDevice;
import stubs.webcam.StubWebcamDriver;

import java.awt.Component;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.WindowFinder.awaitWindow;
import static swingtest.WindowFinder.findAll;

/**
 * The webcam (the stand-in of stubs/webcam) switched on with the Scanning tab's toggle: the preview
 * window, a region drawn around the digits with the mouse, the OCR result, a spinner, a switch off and on again (the
 * saved region), and a scan recording the numbers read.
 */
class DeviceFrameTest
{
    /** The region around the stand-in's digits, in camera pixels, with the margin Tesseract needs. */
    private static final Rectangle DIGITS = new Rectangle(526, 363, 860, 369);

    private final AppOptions options = AppOptions.getInstance();
    /**
     * The path is relative to the working directory; the region is saved here between starts.
     */
    private final File saved = new File("settings/webcam/SettingsRectangle.txt");
    /**
     * A region saved before the test is parked here and put back afterwards.
     */
    private final File backup = new File("target/SettingsRectangle.txt.before");
    private final List<Throwable> eventThreadErrors = new ArrayList<>();
    private TelemetryType type;
    private MultimeterPanel multi;
    private long start;

    @BeforeEach
    void chooseTheWebcam() throws Exception
    {
        type = options.getRalterenType();
        options.setRalterenType(TelemetryType.WEBCAM);
        // a first start: no region saved yet
        if (saved.exists())
        {
            // REPLACE_EXISTING so a backup left by an aborted run does not stop the move.
            Files.move(saved.toPath(), backup.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The handler is installed on the event thread itself; its uncaught errors are collected
        // and must be none at the end.
        SwingUtilities.invokeAndWait(() -> Thread.currentThread().setUncaughtExceptionHandler((t, e) -> eventThreadErrors.add(e)));
        // The stub driver must be set before the panels and the controller are built.
        Webcam.setDriver(new StubWebcamDriver());
        DataStore store = new DataStore();
        MainPanel mainPanel = new MainPanel(store);
        new DeviceController(store, mainPanel);
        multi = mainPanel.getSidePanel().getTopPanel().getScanPanel();
        // assertShown accepts values from the second before this moment onward.
        start = System.currentTimeMillis();
    }

    @AfterEach
    void restore() throws Exception
    {
        // A preview left on by a failed test is switched off here, within 20 seconds.
        assertTimeoutPreemptively(Duration.ofSeconds(20), () -> SwingUtilities.invokeAndWait(() -> {
            if (multi.getDigitalisationToggle().isSelected())
            {
                multi.getDigitalisationToggle().doClick();
            }
        }));
        options.setRalterenType(type);
        // The region this test saved is removed, and any earlier one comes back.
        saved.delete();
        if (backup.exists())
        {
            Files.move(backup.toPath(), saved.toPath());
        }
    }

    private static DeviceFrame switchOn(MultimeterPanel multi) throws Exception
    {
        // Waited for: switching the webcam on shows no alert, and the preview must be showing once
        // the click returns.
        SwingUtilities.invokeAndWait(multi.getDigitalisationToggle()::doClick);
        assertTrue(multi.getDigitalisationToggle().isSelected());
        for (Window w : Window.getWindows())
        {
            if (w instanceof DeviceFrame && w.isShowing())
            {
                return (DeviceFrame) w;
            }
        }
        throw new AssertionError("no preview window");
    }

    private static void mouse(Component canvas, int id, int x, int y) throws Exception
    {
        // The event is sent straight to the canvas on the event thread, with button 1 down and a
        // click count of 1.
        SwingUtilities.invokeAndWait(() -> canvas.dispatchEvent(new MouseEvent(canvas, id, System.currentTimeMillis(),
                InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1)));
    }

    private static void drag(Component canvas, int x, int y, int toX, int toY) throws Exception
    {
        mouse(canvas, MouseEvent.MOUSE_PRESSED, x, y);
        mouse(canvas, MouseEvent.MOUSE_DRAGGED, toX, toY);
        mouse(canvas, MouseEvent.MOUSE_RELEASED, toX, toY);
    }

    /** Waits for a new OCR result and returns it; each must be a number the stand-in has shown since the start. */
    private double awaitReading(ControlPanel controls) throws Exception
    {
        // Blanking the label first keeps an earlier result from counting as new; "Failed" is
        // waited past.
        SwingUtilities.invokeAndWait(() -> controls.resultLabel.setText(" "));
        while (controls.resultLabel.getText().isBlank() || controls.resultLabel.getText().equals("Failed"))
        {
            Thread.sleep(50);
        }
        // Any other label text fails here with a NumberFormatException.
        double value = Double.parseDouble(controls.resultLabel.getText());
        assertShown(value);
        return value;
    }

    private void assertShown(double value)
    {
        // every second from the one before the start to the current one (the stand-in's value changes each second)
        for (long second = (start - 1000) / 1000; second <= System.currentTimeMillis() / 1000; second++)
        {
            // With start at 12 345 ms, the seconds tried run from 11 up to now; a reading within
            // 0.01 of any of them passes.
            if (Math.abs(StubWebcamDevice.valueAt(second * 1000) - value) < 0.01)
            {
                return;
            }
        }
        throw new AssertionError(value + " was not shown by the camera");
    }

    @Test
    void digitsInTheDrawnRegionAreReadAndScanned() throws Exception
    {
        assertTimeoutPreemptively(Duration.ofSeconds(90), () -> {
            DeviceFrame frame = switchOn(multi);
            ControlPanel controls = findAll(frame, ControlPanel.class).get(0);
            BaseCanvas canvas = findAll(frame, BaseCanvas.class).get(0);
            // The canvas shows camera pixels times this scale; at 0.5 the region becomes 263, 182
            // to 693, 366.
            double zoom = frame.getScale();
            int left = (int) Math.round(DIGITS.x * zoom);
            int top = (int) Math.round(DIGITS.y * zoom);
            int right = (int) Math.round(DIGITS.getMaxX() * zoom);
            int bottom = (int) Math.round(DIGITS.getMaxY() * zoom);

            // the first start shows the default box (0,0,100,20): moved by its inside, then pulled by its lower
            // right corner; a plain click after that changes nothing
            drag(canvas, 25, 10, 25 + left, 10 + top);
            // 100 and 20 are the default box's width and height, so this press lands on its lower
            // right corner after the move.
            drag(canvas, left + 100, top + 20, right, bottom);
            mouse(canvas, MouseEvent.MOUSE_PRESSED, left + 30, top + 30);
            mouse(canvas, MouseEvent.MOUSE_RELEASED, left + 30, top + 30);
            awaitReading(controls);

            // the scale spinner halves the cleaned image
            int width = controls.cleanImagePanel.getPreferredSize().width;
            SwingUtilities.invokeAndWait(() -> controls.scaleSpinner.setValue(0.5));
            // Waits until the cleaned image is half its earlier width, allowing one pixel for
            // rounding.
            while (Math.abs(controls.cleanImagePanel.getPreferredSize().width - width / 2.0) > 1)
            {
                Thread.sleep(50);
            }

            // switched off and on again (the settings back to their defaults), the saved region is read again
            SwingUtilities.invokeAndWait(multi.getDigitalisationToggle()::doClick);
            frame = switchOn(multi);
            awaitReading(findAll(frame, ControlPanel.class).get(0));

            SwingUtilities.invokeAndWait(multi.getScanButton()::doClick);
            // The window is found by its exact title, so the sample count and interval it shows
            // must match.
            Window scanWindow = awaitWindow("Digitalisation : #Data=901 : dt=1000(ms)");
            ScanPanel scan = findAll(scanWindow, ScanPanel.class).get(0);
            // Two samples are enough to check that the scan records numbers the camera showed.
            while (scan.getSample().getCount() < 2)
            {
                Thread.sleep(50);
            }
            float[] values = scan.getSample().toCorrectedArray();
            assertShown(values[0]);
            assertShown(values[1]);
            // Queued: the Confirm dialog opens during the click.
            SwingUtilities.invokeLater(scan.getScanControl().getDiscardButton()::doClick);
            Window confirm = awaitWindow("Confirm");
            SwingUtilities.invokeAndWait(findAll(confirm, OkButton.class).get(0)::doClick);
            // The scan window closes only after the discard is confirmed.
            while (scanWindow.isShowing())
            {
                Thread.sleep(50);
            }

            // switched off while the camera is read, the preview closes
            SwingUtilities.invokeAndWait(multi.getDigitalisationToggle()::doClick);
            // Not displayable means the preview is disposed, not only hidden.
            assertFalse(frame.isDisplayable());
            assertEquals(List.of(), eventThreadErrors);
        });
    }
}
