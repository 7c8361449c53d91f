package session3;

import ch.melletra.cbi.tools.Threads;

import java.util.ArrayList;
import java.util.List;

import session2.EndType;
import session2.Experiment;
import session2.SessionEvent;

/**
 * Records a sampling session in its own thread, using {@link #measure(int)} for each sample,
 * and notifies the experiment of every measured value.
 */
public abstract class SessionRecorder implements Runnable {


    private TelemetryService service;
    private Experiment params;
    private volatile boolean cancelled;
    private volatile EndType status;
    private SessionEvent result;

    public SessionRecorder(TelemetryService service, Experiment params) {
        this.service = service;
        this.params = params;

        // Stays FAILED unless the loop completes or the user stops it.
        status = EndType.FAILED;
    }

    // --- la function de mesure de telemetree (multimetre ....)

    protected abstract float measure(int index);

    /**
     * Calcule l'echantillonage des mesures et gere les evenements
     * <p>
     * le temps de pause est equilibre sur celui des cycle, meme si des ecart peuvent survenir.
     */
    public void run() {

        System.out.println("[SessionRecorder_A] : running");

        int sampleCount = params.getSampleCount();
        long period = params.getPeriod();
        long interval = period;

        List<Float> values = new ArrayList<Float>(sampleCount);

        // START SAMPLING
        status = EndType.FAILED;
        cancelled = false;

        long start = System.currentTimeMillis();
        // Total planned duration, e.g. 10 samples at 500 ms gives 5000 ms; each pause is
        // recomputed from the time still left.
        long totalTime = sampleCount * period;
        long current;
        int i;
        // Sampling stops early when cancel or interrupt sets the flag; the loop index then stays
        // at or below sampleCount.
        for (i = 1; !cancelled && i <= sampleCount; i++) {

            long t0 = System.currentTimeMillis();

            // mesure de la grandeur...
            float value = measure(i);
            values.add(value);

            params.notifyValue(value);


            // SLEEPING
            // on remet l'echantillonage a zero apres chaque mesure
            // eviter les decallages...

            if (sampleCount != i) {
                long t1 = System.currentTimeMillis();

                // Sleeps the planned interval minus the time spent measuring, never a negative
                // amount.
                Threads.sleepMS(Math.max(0, interval - (t1 - t0)));

                current = (t1 - start);

                // Spreads the remaining time over the remaining samples, e.g. 3200 ms left with 4
                // samples to go gives 800 ms. The previous check guarantees the divisor is never
                // zero.
                interval = (long) (((double) (totalTime - current)) / (sampleCount - i));
            }

        } // end for

        // end sampling, on regarde comment il c'est termine l'histoire

        if (i == sampleCount + 1) {
            // Only a loop that ran every sample marks the session finished; a cancel keeps the
            // status set by cancel or interrupt.
            status = EndType.FINISHED;
        }

        // SAVE THE RESULT
        result = new SessionEvent(values, service, status);

    }

    /**
     * Called by user using Telemetry service
     */
    public void cancel() {
        System.out.println("[SessionRecorder_A] : canceling");
        // The status is set first, so the loop that sees the flag also sees this status.
        status = EndType.USER_CANCEL;
        cancelled = true;
    }

    /**
     * Called by user using Telemetry service
     */
    public void interrupt() {
        System.out.println("[SessionRecorder_A] : breaking");
        status = EndType.USER_INTERRUPTED;
        cancelled = true;
    }

    /**
     * Null until run has completed.
     */
    public SessionEvent getResult() {
        return result;
    }

}
