/*
 * Names the three curve components, each carrying a fixed integer code from 1 to 3.
 */
package app.curve;

public enum CurveComponent {
    VALEUR(1), PENTE(2), COURBURE(3);

    private int value;

    CurveComponent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
