package app.material.potential;

import app.bin.Record;
import app.material.SolutionType;
import plot.CurveStyle;

import java.io.Serializable;

/**
 * solution qui contient 3 réactions, le comportement et des persistances
 */
public interface Solution extends Record, Serializable {
    /**
     * Gives the curve style used to draw the reactions of the given species.
     */
    CurveStyle toSeries(SolutionType type);

    /**
     * Gives the reactions held for the given species.
     */
    Reactions reactionsFor(SolutionType type);
}
