/*
 * Names the three curve phases, each carrying a fixed integer code from 1 to 3.
 */
package app.curve;

public enum PhaseKind {
    DEMARAGE(1), TRANSITION(2), AMORTISSEMENT(3);

    private int value;

    PhaseKind(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
