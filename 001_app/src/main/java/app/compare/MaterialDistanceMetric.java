/*
 * Computes an L1-style distance between two samples for one solution mode by summing the absolute
 * pointwise differences of matching value series. Control descends from distance to sumComponents
 * (each CurveComponent), then sumPhases (all three PhaseKind values, or only AMORTISSEMENT for
 * VALEUR), then sumCurves (bounds check), then sumAbsDifference. Each pair of curves compared must
 * have identical index bounds; otherwise the JUnit assertion throws and the whole distance call
 * fails.
 */
package app.compare;

import app.compare.base.AbstractDistanceFunction;

import app.model.sample.Serie;

import app.model.ValuesByCharacteristic;
import app.model.ValuesByMode;
import app.model.ValuesByPhase;
import app.model.ValueSeries;

import app.material.SolutionType;

import app.curve.CurveComponent;
import app.curve.PhaseKind;

import interval.IndexRange;

import org.junit.jupiter.api.Assertions;

public class MaterialDistanceMetric extends AbstractDistanceFunction<Serie> {
    @Override
    public float distance(Serie serie1, Serie serie2, SolutionType mode) {
        ValuesByMode values1 = serie1.getValues();
        ValuesByMode values2 = serie2.getValues();

        return sumComponents(values1.getByMode(mode), values2.getByMode(mode));
    }

    private float sumComponents(ValuesByCharacteristic component1, ValuesByCharacteristic component2) {
        float differenceLocale = 0;
        for (CurveComponent component : CurveComponent.values()) {
            differenceLocale += sumPhases(component1.getByCharacteristic(component), component2.getByCharacteristic(component), component);
        }

        return differenceLocale;
    }

    private float sumPhases(ValuesByPhase phase1, ValuesByPhase phase2, CurveComponent component) {
        // VALEUR compares only the AMORTISSEMENT phase, while PENTE and COURBURE add up the
        // differences of all three phases.
        if (component != CurveComponent.VALEUR) {
            float differenceLocale = 0;
            for (PhaseKind phase : PhaseKind.values()) {
                differenceLocale += sumCurves(phase1.getByPhase(phase), phase2.getByPhase(phase));
            }

            return differenceLocale;
        }
        else {
            return sumCurves(phase1.getByPhase(PhaseKind.AMORTISSEMENT), phase2.getByPhase(PhaseKind.AMORTISSEMENT));
        }
    }

    private float sumCurves(ValueSeries curve1, ValueSeries curve2) {
        IndexRange range1 = curve1.getInterval();
        IndexRange range2 = curve2.getInterval();
        // assertTrue throws an AssertionFailedError on mismatched bounds, so only range1 is passed
        // on.
        Assertions.assertTrue(range1.sameBounds(range2));

        return sumAbsDifference(curve1.getValues(), curve2.getValues(), range1);
    }

    /**
     * Range bounds are inclusive and 1-based, so both arrays need at least range.getUpperInt()
     * elements.
     */
    private static float sumAbsDifference(float[] values1, float[] values2, IndexRange range) {
        int startPosition = range.getLowerInt();
        int endPosition = range.getUpperInt();
        // Accumulates in double and narrows to float once at the end, limiting rounding drift over
        // long series.
        double sumPointsAligned = 0;
        // positions are 1-based
        for (int pointNum = startPosition; pointNum <= endPosition; pointNum++) {
            // Positions map to index minus one: a range of 3 to 5 reads array slots 2, 3 and 4.
            sumPointsAligned += Math.abs(values1[pointNum - 1] - values2[pointNum - 1]);
        }

        return (float) (sumPointsAligned);
    }
}
