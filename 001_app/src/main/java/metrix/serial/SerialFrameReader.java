package metrix.serial;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import jssc.SerialPort;
import jssc.SerialPortEventListener;
import jssc.SerialPortException;

/**
 * Serial line reader (ASCII, CR LF). Reads bytes from the jssc serial port and notifies listeners with
 * completed lines.
 */
public class SerialFrameReader implements FrameSource {

    /**
     * Port is read only from the event callback; this class never closes it.
     */
    private SerialPort serialPort;
    private SerialPortEventListener listener;
    /**
     * Holds bytes of the line being assembled; cleared after each LF.
     */
    private StringBuilder buffer;
    /**
     * Set once and never changed; line splitting works without it.
     */
    private ReaderState state;
    /**
     * A set, so adding the same listener twice still gives one notification per line.
     */
    private Set<FrameListener> listeners;

    public SerialFrameReader(SerialPort serialPort) throws SerialPortException {
        this.serialPort = serialPort;
        this.buffer = new StringBuilder();
        this.state = ReaderState.WAITING_FOR_START;
        this.listeners = new CopyOnWriteArraySet<>();
        // The handler is created before registration so the port can call back as soon as it is
        // attached.
        this.listener = new SerialEventHandler(this);
        // Attach a listener to be notified when data is available on the port
        serialPort.addEventListener(listener);
    }

    /** Adds a FrameListener to receive line events */
    @Override
    public synchronized void addListener(FrameListener l) {
        listeners.add(l);
    }

    /** Removes a FrameListener */
    @Override
    public synchronized void removeListener(FrameListener l) {
        listeners.remove(l);
    }

    /**
     * Called from the jssc event thread; one call may hold several lines or part of one, since the
     * buffer persists between calls.
     */
    protected void readAvailable() {
        try {
            byte[] bytes = serialPort.readBytes();
            for (byte b : bytes) {
                handleByte(b);
            }
        } catch (SerialPortException ex) {
            // A read failure drops only this batch; the partial buffer is kept.
            ex.printStackTrace();
        }
    }

    /**
     * Each byte is cast straight to char, so only single-byte ASCII survives unchanged. Example:
     * "AB\r\n" yields one line "AB".
     */
    private void handleByte(byte value) {
        switch (value) {
            // end of line
            case '\n':
                // An empty line is still delivered when LF arrives right after CR.
                notifyLine(buffer.toString());
                buffer.setLength(0);
                break;
            // dont add carriage return
            case '\r':
                break;
            default:
                buffer.append((char) value);
        }
    }

    private void notifyLine(String line) {
        // Runs without the listener lock; the copy-on-write set lets listeners be added or removed
        // during delivery.
        for (FrameListener l : listeners) {
            if (l != null) {
                l.onLine(line);
            }
        }
    }
}
