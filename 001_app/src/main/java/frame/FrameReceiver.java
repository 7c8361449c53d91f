/*
 * Bridges the connection's line reader to frame listeners: once enabled, it registers itself on
 * the reader, wraps each incoming line in a raw frame and an event, and calls the registered
 * listeners in order. Disabling unregisters it and drops all listeners, so they must be added
 * again after a later enable.
 */
package frame;

import java.util.LinkedList;
import java.util.List;
import java.util.TooManyListenersException;

import jssc.SerialPortException;
import serial.SerialConnection;

/**
 * Receives the serial lines of a connection and dispatches them as frames to its listeners.
 */
public class FrameReceiver implements metrix.serial.FrameListener {

    private SerialConnection connection;
    private List<frame.FrameListener> listeners;

    private boolean enabled;

    public FrameReceiver(SerialConnection connection) {
        this.connection = connection;
        enabled = false;
        listeners = new LinkedList<frame.FrameListener>();
    }

    public void enable() throws TooManyListenersException, SerialPortException {
        // The flag keeps a repeated enable from registering this receiver twice on the reader.
        if (!enabled) {
            connection.getReader().addListener(this);
            enabled = true;
        }
    }

    public void disable() throws SerialPortException {
        if (enabled) {
            enabled = false;
            connection.getReader().removeListener(this);
            listeners.clear();
        }
    }


    /**
     * listen incomming serial line and dispatch it to the registered listeners.
     *
     * @param line
     */
    @Override
    public void onLine(String line) {
        System.out.println("TrameReceiver : received : ligne brut =  [" + line + "]");

        RawFrame rawFrame = new RawFrame(line);
        this.dispatchFrame(new FrameEvent(this, rawFrame));
    }

    public synchronized boolean addListener(frame.FrameListener listener) {
        return listeners.add(listener);
    }

    public synchronized boolean removeListener(frame.FrameListener listener) {
        return listeners.remove(listener);
    }

    private synchronized void dispatchFrame(FrameEvent event) {
        // Listeners run on the thread that delivers the line, under this receiver's lock, so add
        // and remove calls from other threads wait until dispatch ends.
        for (FrameListener listener : listeners) {
            listener.onFrame(event);
        }
    }

}
