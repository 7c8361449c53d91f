/*
 * Receives single float values, such as those Experiment.notifyValue forwards.
 */
package listener;

public interface ValueListener {
    void onValue(float value);
}
