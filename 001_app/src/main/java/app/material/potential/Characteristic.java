/*
 * Records three yes-or-no traits of how a probe behaves over time (spot, oscillation and time
 * shift), and lets them be set, read, printed and compared. Two instances match only when all
 * three flags are equal. Each setter changes one flag in place, so any holder of the same instance
 * sees the change.
 */
package app.material.potential;

import java.io.Serializable;

/**
 * représente le comportement d'une sonde dans le temps
 * elle contient 3 caractéristiques sous forme d'un boolean
 */
public class Characteristic implements Serializable {
    private boolean tache;
    private boolean oscillation;
    private boolean timeShift;

    public Characteristic(boolean isSpot, boolean isOscillation, boolean isTimeShift) {
        this.tache = isSpot;
        this.oscillation = isOscillation;
        this.timeShift = isTimeShift;
    }

    /**
     * Only the spot flag is given, and oscillation and time shift start as false.
     */
    public Characteristic(boolean isSpot) {
        this(isSpot, false, false);
    }

    /**
     * All three flags start as false.
     */
    public Characteristic() {
        this(false, false, false);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // The labels in this text are fixed strings that do not follow the field names, so
        // anything reading this output has to use these labels.
        builder.append("Carateristique [isTache=");
        builder.append(tache);
        builder.append(", isOscillation=");
        builder.append(oscillation);
        builder.append(", isDecalageTemporelle=");
        builder.append(timeShift);
        builder.append("]");
        return builder.toString();
    }

    /**
     * @param characteristic à comparer
     * @return vrai si il y a match
     */
    public boolean matches(Characteristic characteristic) {
        // The argument's fields are read directly, so passing null throws NullPointerException.
        // The first differing flag returns false, and later flags are not checked.
        if (tache != characteristic.tache) {
            return false;
        }
        if (oscillation != characteristic.oscillation) {
            return false;
        }
        return timeShift == characteristic.timeShift;
    }

    public void setTache(boolean tacheFlag) {
        tache = tacheFlag;
    }

    public void setOscillation(boolean oscilFlag) {
        oscillation = oscilFlag;
    }

    public void setTimeShift(boolean temporelFlag) {
        timeShift = temporelFlag;
    }

    public boolean isTache() {
        return tache;
    }

    public boolean isOscillation() {
        return oscillation;
    }

    public boolean isTimeShift() {
        return timeShift;
    }

}
