package metrix.serial;

import jssc.SerialPortEvent;
import jssc.SerialPortEventListener;

/**
 * Internal listener: delegates serial events to reader.
 */
/* package */ class SerialEventHandler implements SerialPortEventListener {

    /**
     * Only RX events are forwarded to this reader.
     */
    final SerialFrameReader reader;

    SerialEventHandler(SerialFrameReader reader) {
        this.reader = reader;
    }

    /**
     * A zero byte count is ignored, so readBytes is never called on an empty buffer.
     */
    @Override
    public void serialEvent(SerialPortEvent event) {

        // 1. RX char and byte avalaible
        if (event.isRXCHAR() && event.getEventValue() > 0) {
            reader.readAvailable();
        }
    }
}
