/*
 * Runs capture passes on the worker thread until stopRequested is set. Each pass times
 * processFrame and then sleeps for whatever is left of periodMillis, so passes start about one
 * period apart.
 */
package app.pelrelor;

class PelrelorLoop implements Runnable {

    final Pelrelor pelrelor;

    PelrelorLoop(Pelrelor pelrelor) {
        this.pelrelor = pelrelor;
    }

    @Override
    public void run() {
        long effectiveDelayMs;
        long deltaMs;
        long startMs;
        while (!pelrelor.stopRequested) {
            System.out.println("[Pelrelor]  : start ...");
            startMs = System.currentTimeMillis();
            pelrelor.processFrame();
            deltaMs = System.currentTimeMillis() - startMs;
            System.out.println("[Pelrelor]  : " + deltaMs + " (ms)");

            // Example: a 500 ms period and a 650 ms frame give -150, which is logged as 150 ms
            // late and followed by a zero sleep.
            effectiveDelayMs = pelrelor.periodMillis - deltaMs;
            // The delay is clamped because Thread.sleep rejects a negative time. An interrupt
            // during pause is only printed, and the loop goes on.
            long effectiveDelayMs_positive = Math.max(0, effectiveDelayMs);

            if (effectiveDelayMs < 0) {
                System.err.println("[Pelrelor]  : delay not respected : retard = " + Math.abs(effectiveDelayMs) + " [ms]");
            } else {
                System.out.println("[Pelrelor]  : sleep : " + effectiveDelayMs + " (ms)\n");
            }
            // attend le delai necessaire au prochain OCR
            Pelrelor.pause(effectiveDelayMs_positive);
        }
    }

}
