/*
 * Builds each Serie around a solution whose Henniez potentials vary while KNO3 and NaSesq stay
 * flat at zero. The distance is then checked for known shifts.
 */
package app.compare;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import app.file.FileFormat;
import app.file.Persistence;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import app.model.SmoothingFilter;
import app.model.sample.Serie;

/**
 * The distance of one solution type: smoothed potentials compared point by point over the phase cuts, the value on
 * the damping phase 40..61 only, the slope on 1..19, 20..39, 40..60 and the curvature on 1..19, 20..39, 40..59.
 */
class MaterialDistanceMetricTest
{
    private final MaterialDistanceMetric metric = new MaterialDistanceMetric();

    private static Serie serie(float[] henniez)
    {
        float[] flat = new float[61];
        return new Serie(new SimpleSolution(new Reactions(SolutionType.Henniez, henniez, new Characteristic()),
                new Reactions(SolutionType.KNO3, flat, new Characteristic()),
                new Reactions(SolutionType.NaSesq, flat, new Characteristic()), new Persistence("s", "", FileFormat.xls)));
    }

    /**
     * Returns 61 zeros with the 1-based points from..to set to by, so raised(1, 61, 1) is a
     * constant 1.
     */
    private static float[] raised(int from, int to, float by)
    {
        float[] values = new float[61];
        for (int i = from; i <= to; i++)
        {
            values[i - 1] = by;
        }
        return values;
    }

    @Test
    void aShiftEverywhereCountsOnEveryPointOfTheCuts()
    {
        // 22 + 60 + 59 points, each still 1 apart once smoothed
        assertEquals(141, metric.distance(serie(new float[61]), serie(raised(1, 61, 1)), SolutionType.Henniez), 1e-3);
        // The shift is only in Henniez, so the two series are at distance zero for KNO3.
        assertEquals(0, metric.distance(serie(new float[61]), serie(raised(1, 61, 1)), SolutionType.KNO3));
    }

    @Test
    void aChangeInTheStartupPhaseCountsForSlopeAndCurvatureOnly()
    {
        // Points 1..10 raised by 90 lie in the startup phase. Their smoothed values are summed
        // over 1..19, and smoothed point 20 must already be back to zero, so the change stays
        // inside the first cut.
        float[] change = raised(1, 10, 90);
        SmoothingFilter smoothing = new SmoothingFilter(change);
        smoothing.run();
        float startup = 0;
        for (int i = 1; i <= 19; i++)
        {
            startup += smoothing.getSmoothed()[i - 1];
        }
        assertEquals(0, smoothing.getSmoothed()[20 - 1]);
        // The expected distance is twice that sum: the change counts in slope and curvature on
        // 1..19, and the value term on 40..61 sees none of it.
        assertEquals(2 * startup, metric.distance(serie(new float[61]), serie(change), SolutionType.Henniez), 1e-3);
    }
}
