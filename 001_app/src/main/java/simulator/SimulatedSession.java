/*
 * Produces simulated samples for test sessions: a noisy logarithmic curve shifted by a random
 * offset and bias chosen once per session.
 */
package simulator;

import session2.Experiment;
import session3.SessionRecorder;
import random.RandomTools;

public class SimulatedSession extends SessionRecorder {


    private double offset;
    private double bias;

    public SimulatedSession(SimulatorService simulator, Experiment params) {
        super(simulator, params);

        offset = RandomTools.nextLongBetween(0L, 10L);
        bias = RandomTools.nextLongBetween(-4L, 4L);
    }


    /**
     * Draw a logarithmic curve with random noise.
     * It's just for test.
     *
     * @return
     */
    @Override
    protected float measure(int index) {
        double x = index;
        double error = RandomTools.nextDoubleBetween(-0.05, 0.05);

        // Example: index 1, offset 2, bias 0 and error 0 give 1000 × 0.1 × ln(4) ≈ 138.6.
        return 1000 * (0.1f * (float) (Math.log(x + offset + 1) + bias + error));

    }
}
