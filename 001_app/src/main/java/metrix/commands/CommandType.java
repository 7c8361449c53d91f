/*
 * Maps each configuration mode to its full frame, CR LF included, and back again, so an echoed
 * reply identifies the command that caused it.
 */
package metrix.commands;

/** Configuration commands sent to the Metrix; the device echoes the same frame back. */
public enum CommandType {

    COURANT(":01066000000198\r\n"),
    VOLT(":01067002000087\r\n"),
    RANGE(":01067001000187\r\n");

    private String trame;

    private CommandType(String trame) {
        this.trame = trame;
    }

    public String getTrame() {
        return trame;
    }

    /**
     * Matching is exact string equality, so the input needs the CR LF ending. Any other text
     * throws, and null throws NullPointerException.
     */
    public static CommandType fromTrame(String a_trame) throws Exception {

        if (a_trame.equals(COURANT.getTrame())) {
            return COURANT;
        }

        if (a_trame.equals(VOLT.getTrame())) {
            return VOLT;
        }

        if (a_trame.equals(RANGE.getTrame())) {
            return RANGE;
        }

        throw new Exception("no trame configuration detected");
    }

}
