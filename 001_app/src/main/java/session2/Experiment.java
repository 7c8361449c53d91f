/*
 * Holds a sampling period and a sample count for a run. It sends session events to a fixed set of
 * handlers and float values to listeners added later. Adding, dispatching and notifying all
 * synchronize on the instance, so callbacks run while the lock is held.
 */
package session2;

import listener.ValueListener;

import java.util.LinkedList;
import java.util.List;

public class Experiment {
    private long period;
    private int sampleCount;
    private EventHandler[] handlers;
    private List<ValueListener> valueListeners;

    /**
     * The handler array is kept as passed; with no handlers, dispatch does nothing.
     */
    public Experiment(long period, int sampleCount, EventHandler... handlers) {
        this.period = period;
        this.sampleCount = sampleCount;
        this.handlers = handlers;
        this.valueListeners = new LinkedList<>();
    }

    public synchronized void addValueListener(ValueListener valueListener) {
        valueListeners.add(valueListener);
    }

    public long getPeriod() {
        return period;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    public synchronized void dispatch(SessionEvent event) {
        for (EventHandler handler : handlers) {
            handler.handle(event);
        }
    }

    public synchronized void notifyValue(float value) {
        for (ValueListener l : valueListeners) {
            l.onValue(value);
        }
    }
}
