/*
 * Singleton front for one static Meter shared with the session runnables. enable picks the meter
 * type from AppOptions, creates it through SessionFactory and switches it on, and disable switches
 * it off. startSession, stopSession and breakSession only submit SessionRunner, SessionInterrupter
 * or SessionBreaker to the shared executor. They are gated by the running flag that SessionRunner
 * sets and clears.
 */
package telemetry;

import app.log.ErrorDialog;
import app.settings.AppOptions;
import app.settings.TelemetryType;
import util.concurrent.ExecutorHolder;
import factory.SessionFactory;
import org.junit.jupiter.api.Assertions;
import session2.Experiment;

public class Telemetry
{
    /**
     * Package-private so SessionRunner can set it around a session.
     */
    boolean running = false;

    private static Telemetry instance = null;

    static Meter meter;

    private static boolean enabled = false;

    private Telemetry() {}

    public synchronized void startSession(Experiment experiment)
    {
        // A second start while a session runs is refused with an error message instead of being
        // queued.
        if (!running)
            ExecutorHolder.executor.submit(new SessionRunner(this, experiment));
        else
            ErrorDialog.showErrorMessage("Multimeter : A session is already Running!");
    }

    public synchronized void stopSession()
    {
        if (running)
        {
            ExecutorHolder.executor.submit(new SessionInterrupter(this));
        }
    }

    public void breakSession()
    {
        if (running)
        {
            ExecutorHolder.executor.submit(new SessionBreaker(this));
        }
    }

    public static synchronized void enable() throws SessionException {
        if (!enabled) {
            System.out.println("Telemetres : on : ...");
            TelemetryType teletype = AppOptions.getInstance().getRalterenType();

            switch (teletype)
            {
                case METRIX:
                    meter = SessionFactory.createRalterenSession();
                break;
                case WEBCAM:
                    meter = SessionFactory.createWebcam();
                break;
                case SIMULATION:
                    meter = SessionFactory.createSimulator();
                break;
                case YOCTO:
                    meter = SessionFactory.createYocto();
                break;
                default:
                    // An unlisted type fails here with a JUnit assertion error, before meter.on is
                    // reached.
                    Assertions.fail("[Telemetres] : unimplemented " + teletype);
            }

            // Enabling switches the meter on and disabling switches it off, so the enabled flag is
            // set only after on returns without throwing.
            meter.on();
            enabled = true;
            System.out.println("Telemetres : on : success");
        }
    }

    public static synchronized void disable() throws SessionException {
        if (enabled) {
            System.out.println("Telemetres : off : ...");
            meter.off();
            enabled = false;
            System.out.println("Telemetres : off : sucess ");
        }
    }

    public static synchronized Telemetry getInstance()
    {
        // Created lazily on the first call; synchronized so concurrent callers get the same
        // instance.
        if (instance == null)
        {
            instance = new Telemetry();
        }

        return instance;
    }
}
