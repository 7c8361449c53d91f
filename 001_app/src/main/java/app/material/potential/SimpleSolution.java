/*
 * Bundles a solution's three Reactions, one per species, with the Persistence that names and
 * locates it. Equality, ordering and printing all go through the persistence name. equals
 * delegates to sameAs, which accepts only a SimpleSolution and then requires equal names and, for
 * each species, reactions that are the same according to isSameAs on what reactionsFor returns.
 * Mixture overrides sameAs, which changes what equals means for mixtures.
 */
package app.material.potential;

import app.file.Persistence;
import app.material.SolutionType;
import app.spectrum.SeriesData;
import org.junit.jupiter.api.Assertions;
import plot.CurveStyle;
import plot.TraceType;

/**
 * représente une solution avec ses réactions des 3 espèces (super classe)
 */
public class SimpleSolution implements Solution {
    private Reactions henniez;
    private Reactions kno3;
    private Reactions naSesq;
    private Persistence persistence;

    /**
     * construction d'une solution
     */
    public SimpleSolution(Reactions henniez, Reactions kno3, Reactions naSesq, Persistence persistence) {
        this.henniez = henniez;
        this.kno3 = kno3;
        this.naSesq = naSesq;
        this.persistence = persistence;
    }

    /**
     * The array is indexed by species code minus one, so a species with code 2 is read from
     * reactions[1]. The array must be long enough for every code.
     */
    public SimpleSolution(Reactions[] reactions, Persistence persistence) {
        this(reactions[SolutionType.Henniez.getCode() - 1],
                reactions[SolutionType.KNO3.getCode() - 1],
                reactions[SolutionType.NaSesq.getCode() - 1],
                persistence);
    }

    /**
     * All fields stay null, so any method that reads the persistence name then throws
     * NullPointerException.
     */
    public SimpleSolution() {
    }

    @Override
    public CurveStyle toSeries(SolutionType type) {
        return new CurveStyle(SeriesData.colorOf(type), 2, TraceType.CONTINU);
    }

    public int compareName(String name) {
        // Uses lexicographic String order: a name "a" compared with "b" gives a negative value. A
        // null name argument throws NullPointerException.
        return persistence.getName().compareTo(name);
    }

    @Override
    public String toString() {
        return persistence.getName();
    }

    @Override
    public boolean equals(Object o) {
        // Equality follows sameAs, so an override of sameAs in a subclass also changes equals.
        return sameAs(o);
    }

    public boolean sameAs(Object o) {
        if (o instanceof SimpleSolution) {
            return matches((SimpleSolution) o);
        }
        return false;
    }

    /**
     * @return vrai lorsque deux solutions on le même nom et les mêmes réactions
     */
    public boolean matches(SimpleSolution solution) {
        if (!persistence.getName().equals(solution.persistence.getName())) {
            return false;
        }
        // Every SolutionType value is checked, and each must be handled by reactionsFor, otherwise
        // its default branch fails.
        for (SolutionType type : SolutionType.values()) {
            if (!reactionsFor(type).isSameAs(solution.reactionsFor(type))) {
                return false;
            }
        }
        return true;
    }

    /**
     * @return la réaction de la même espèce que l'argument
     */
    @Override
    public Reactions reactionsFor(SolutionType type) {
        // A null type throws NullPointerException at the switch. The default branch throws through
        // Assertions.fail, so the return null below is not reached by that branch.
        switch (type) {
            case KNO3:
                return kno3;
            case Henniez:
                return henniez;
            case NaSesq:
                return naSesq;
            default:
                Assertions.fail();
        }
        return null;
    }

    public Reactions getHenniez() {
        return henniez;
    }

    public Reactions getKno3() {
        return kno3;
    }

    public Reactions getNaSesq() {
        return naSesq;
    }

    @Override
    public Persistence source() {
        return persistence;
    }

    @Override
    public int compareTo(String o) {
        return compareName(o);
    }
}
