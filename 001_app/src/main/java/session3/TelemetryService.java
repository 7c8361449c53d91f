package session3;

import session2.Experiment;
import session2.SessionEvent;
import telemetry.Meter;
import telemetry.SessionException;

public abstract class TelemetryService implements Meter {

    private SessionRecorder recorder;
    protected Thread thread;

    // --- la creation d'un  enregistreur pour un multimetre...

    protected abstract SessionRecorder createRecorder(Experiment params);


    /**
     * Nothing to do in this case
     */
    @Override
    public void on() throws SessionException {
        System.out.println("[RalterenService_A] : on");
    }

    /**
     * nothing to do in this case
     */
    @Override
    public void off() throws SessionException {
        System.out.println("[RalterenService_A] : off");
    }

    /**
     * start sampling process (blocking)
     *
     * On lance l'enregistreur de session et on attend l'enregistrement termine.
     */
    public SessionEvent execute(Experiment params) throws SessionException {
        System.out.println("[RalterenService_A] : startSession");
        // A new recorder per session; stop and cancel act on the latest one and need
        // execute called first.
        recorder = createRecorder(params);

        try {
            // join : attends que le thread ai termine
            thread = new Thread(recorder);
            thread.start();
            // Blocks the caller until the recorder thread ends, so the result below is complete.
            thread.join(); //  !!! Thread.join throw InterruptedException

            return recorder.getResult();

        } catch (InterruptedException e) {
            e.printStackTrace();
            // Thrown when the waiting thread is interrupted, not when the user breaks the session.
            throw new SessionException("[RalterenService_A] : session interrupted", e);
        }

    }


    /**
     * Just stop the session recorder
     */
    @Override
    public void stop() throws SessionException {
        System.out.println("[RalterenService_A] : breakSession");
        // Only sets a flag; the running sample finishes before the loop stops.
        recorder.interrupt();
    }


    /**
     * Just stop the session recorder
     */
    @Override
    public void cancel() throws SessionException {
        System.out.println("[RalterenService_A] : cancel");
        recorder.cancel();
    }
}
