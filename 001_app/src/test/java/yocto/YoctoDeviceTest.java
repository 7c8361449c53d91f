package yocto;

import app.settings.AppOptions;
import app.settings.TelemetryType;
import session2.EndType;
import session2.Experiment;
import session2.SessionEvent;
import telemetry.Telemetry;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The Yocto device through Telemetry, as the toggle (DeviceController) and the Scan button call it: switching
 * on starts ./VirtualHub.sh of the working directory (here the stand-in of stubs/virtualhub) and
 * finds its module, a short scan reads the first sensor, switching off follows. An alert (modal)
 * instead of the hub fails the test by its timeout.
 */
class YoctoDeviceTest
{
    @Test
    void switchOnStartsTheHubAndAScanReadsTheFirstSensor() throws Exception
    {
        Path hub = Path.of("VirtualHub.sh");
        // Links only where no file exists, not even a dangling link, so only a link made here is
        // deleted.
        boolean linked = !Files.exists(hub, LinkOption.NOFOLLOW_LINKS);
        if (linked)
        {
            // A relative target resolves from the link's folder, the working directory, so
            // ../stubs is one level above it.
            Files.createSymbolicLink(hub, Path.of("../stubs/virtualhub/VirtualHub.sh"));
        }
        AppOptions options = AppOptions.getInstance();
        // AppOptions is shared by the whole JVM, so the type is restored in finally.
        TelemetryType type = options.getRalterenType();
        options.setRalterenType(TelemetryType.YOCTO);
        try
        {
            // Runs on its own thread and is abandoned after 20 s, so a modal alert cannot hang the
            // run.
            assertTimeoutPreemptively(Duration.ofSeconds(20), () -> {
                // the first switch-on works: the program waits for the hub it started
                Telemetry.enable();

                List<Float> values = new CopyOnWriteArrayList<>();
                CompletableFuture<SessionEvent> end = new CompletableFuture<>();
                Experiment experiment = new Experiment(50, 5, end::complete);
                experiment.addValueListener(values::add);
                Telemetry.getInstance().startSession(experiment);
                // end.get() has no limit of its own; only the 20 s timeout bounds it.
                assertEquals(EndType.FINISHED, end.get().getEndType());
                assertEquals(5, values.size());
                // genericSensor1 of the stand-in reads 100 +- 10 mV
                assertTrue(values.stream().allMatch(v -> v >= 90 && v <= 110), values.toString());
            });
        }
        finally
        {
            Telemetry.disable();
            options.setRalterenType(type);
            // Stops the hub that enable started: only direct children whose command line contains
            // "virtualhub".
            ProcessHandle.current().children()
                    .filter(p -> p.info().commandLine().orElse("").contains("virtualhub"))
                    .forEach(ProcessHandle::destroy);
            if (linked)
            {
                Files.delete(hub);
            }
        }
    }
}
