package frame;

/**
 * Raw text line received from the serial port.
 */
public class RawFrame {

    /**
     * Kept exactly as the line was received.
     */
    private String text;

    public RawFrame(String text) {
        this.text = text;
    }


    @Override
    public String toString() {
        return text;
    }

    public String getText() {
        return text;
    }

}
