package command;

/**
 * Text command sent to the device.
 */
public class Command {

    /**
     * Sent to the device exactly as given, with no terminator added.
     */
    private String text;

    public Command(String text) {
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
