/*
 * Pairs a periodic element with a float amount, prints them as the element name followed by the
 * amount, and compares two components by exact values.
 */
package app.material.alloy;

import java.io.Serializable;

public class Component implements Serializable {
    private PeriodicElement element;
    private float amount;

    public Component(PeriodicElement element, float amount) {
        this.element = element;
        this.amount = amount;
    }

    public Component() {
    }

    @Override
    public String toString() {
        // An amount of 2.0 prints as the name followed by "2", and 2.5 as the name followed by
        // "2.5".
        if (isWhole(amount)) {
            return element.name() + (int) amount;
        } else {
            return element.name() + amount;
        }
    }

    public boolean matches(Component component) {
        // The float test is exact, so amounts that differ only in the last bit do not match.
        return amount == component.amount && element == component.element;
    }

    public float getAmount() {
        return amount;
    }

    private static boolean isWhole(float number) {
        return number == (int) number;
    }
}
