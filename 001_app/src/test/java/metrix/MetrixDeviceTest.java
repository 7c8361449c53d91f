package metrix;

import app.settings.AppOptions;
import app.settings.TelemetryType;
import session2.EndType;
import session2.Experiment;
import session2.SessionEvent;
import telemetry.Telemetry;

import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

/**
 * The Metrix device: switching on as the toggle does (Telemetry.enable) finds the stand-in
 * multimeter (stubs/metrix, a pty linked as /dev/ttyACM9; the link needs root), a short scan
 * through Telemetry (what the Scan button runs) stores its readings in mV with no alert, and the
 * meter is switched off. (The "not found" path is app.device.DeviceControllerTest's.)
 */
class MetrixDeviceTest
{
    private static final Path LINK = Path.of("/dev/ttyACM9");

    @Test
    void switchOnFindsTheMeterAndAScanStoresItsReadings() throws Exception
    {
        assumeTrue(Files.isWritable(LINK.getParent()), "the stand-in needs to write /dev");
        Process meter = new ProcessBuilder("python3", "../stubs/metrix/metrix.py", "--link", LINK.toString())
                .inheritIO().start();
        AppOptions options = AppOptions.getInstance();
        // The device type is a shared setting. The old one is restored in finally so later tests
        // are not switched to METRIX.
        TelemetryType type = options.getRalterenType();
        options.setRalterenType(TelemetryType.METRIX);
        try
        {
            // A preemptive timeout makes a meter that never appears, or a session that never ends,
            // fail after 30 s instead of hanging the run.
            assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
                while (!Files.exists(LINK))
                {
                    Thread.sleep(100);
                }
                Telemetry.enable();

                List<Float> values = new CopyOnWriteArrayList<>();
                CompletableFuture<SessionEvent> end = new CompletableFuture<>();
                // 12 has to match the count checked below. The session's end event completes the
                // future.
                Experiment experiment = new Experiment(200, 12, end::complete);
                experiment.addValueListener(values::add);
                Telemetry.getInstance().startSession(experiment);
                // Blocks until the session ends, bounded by the 30 s timeout.
                assertEquals(EndType.FINISHED, end.get().getEndType());
                // the stand-in measures 0.25 V +- 0.103 V, slowly changing; stored as mV
                assertEquals(12, values.size());
                // 0.25 V +- 0.103 V is 147..353 mV, so 140..360 leaves a margin.
                assertTrue(values.stream().allMatch(v -> v > 140 && v < 360), values.toString());
                // More than one distinct value shows that fresh readings were stored, not one
                // value repeated.
                assertTrue(values.stream().distinct().count() > 1, values.toString());

                Telemetry.disable();
                // a scan on time raises no alert (such as "Integrity can be compromised!"); alerts
                // are shown by another thread, hence the wait
                Thread.sleep(1000);
                List<Window> alerts = Arrays.stream(Window.getWindows()).filter(Window::isShowing).toList();
                // Alerts are disposed before the assertion so a failure leaves no window open for
                // later tests.
                alerts.forEach(Window::dispose);
                assertTrue(alerts.isEmpty(), alerts.toString());
            });
        }
        finally
        {
            meter.destroy();
            meter.waitFor();
            options.setRalterenType(type);
        }
    }
}
