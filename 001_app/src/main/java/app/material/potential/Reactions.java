/*
 * Holds a probe's potential values and its Characteristic for one solution species. The
 * constructor checks that there are exactly 61 potentials. isSameAs compares the species, then the
 * characteristic, then the potentials, and stops at the first difference.
 */
package app.material.potential;

import app.material.SolutionType;
import array.ArrayUtils;
import org.junit.jupiter.api.Assertions;

import java.io.Serializable;
import java.util.Arrays;

/**
 * représente les réactions avec une espèce donné, le comporetement de la sonde, les potentiels
 */
public class Reactions implements Serializable {
    private SolutionType species;
    /**
     * The array is kept as passed and returned by getPotentials without a copy, so a caller
     * changing it changes this object.
     */
    private float[] potentials;
    private Characteristic characteristic;

    public Reactions(SolutionType species, float[] potential, Characteristic characteristic) {
        this.species = species;
        this.potentials = potential;
        this.characteristic = characteristic;

        // assertTrue throws AssertionFailedError when the length is not 61, which stops
        // construction. A null array fails earlier with NullPointerException inside isValid.
        Assertions.assertTrue(isValid(this));
    }

    /**
     * Leaves every field null and skips the check, so isSameAs and pointCount throw
     * NullPointerException on such an object.
     */
    public Reactions() {
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Reactions [solutionType=");
        builder.append(species);
        builder.append(", tabPotentiel=");
        builder.append(Arrays.toString(potentials));
        builder.append(", caracteristique=");
        builder.append(characteristic);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @return si toutes les données comporte dans les potentiels, le comportement et même espèces
     */
    public boolean isSameAs(Reactions reactions) {
        if (species != reactions.species) {
            return false;
        }
        // Both characteristics must be non-null here.
        if (!characteristic.matches(reactions.characteristic)) {
            return false;
        }
        return ArrayUtils.exactEquals(potentials, reactions.potentials);
    }

    /**
     * Gives 61 for any object built by the checked constructor.
     */
    public int pointCount() {
        return potentials.length;
    }

    public SolutionType getSpecies() {
        return species;
    }

    public float[] getPotentials() {
        return potentials;
    }

    public Characteristic getCharacteristic() {
        return characteristic;
    }

    // une réaction valide contient exactement 61 potentiels
    private static boolean isValid(Reactions reaction) {
        return reaction.getPotentials().length == 61;
    }
}
