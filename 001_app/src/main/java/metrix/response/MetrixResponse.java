/*
 * Classifies one received Metrix text line as soon as it is built, so the getters only read stored
 * results. parse tries the cases in a fixed order: an 11-character line is a hardware exception,
 * then the fixed status reply, then an echo of a CommandType frame. Anything else is parsed by
 * MetrixStringResponse and MetrixFrame as a measurement. isValid and the is... methods answer from
 * the stored type and value.
 */
package metrix.response;

import frame.RawFrame;
import metrix.MetrixFrame;
import metrix.MetrixStringResponse;
import metrix.commands.CommandType;

import org.junit.jupiter.api.Assertions;

public class MetrixResponse {

    /* members */
    private String raw;
    private ResponseType type;
    private MetrixFrame value;
    private MetrixStringResponse parsed;

    public MetrixResponse(String a_rawValue) {

        raw = a_rawValue;

        parse();
    }

    /**
     * Takes the frame's text and classifies it exactly as the String constructor does.
     */
    public MetrixResponse(RawFrame a_frame) {

        this(a_frame.getText());
    }

    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();

        sb.append("ReponseMetrixs:");

        sb.append("\n\tBrut   =");
        sb.append(raw);

        sb.append("\tParse  =");
        sb.append(parsed);

        sb.append("\n\tConvert=");
        sb.append(value);

        sb.append("\n\tType   =");
        sb.append(type);

        return sb.toString();
    }

    public boolean isValid() {

        // Checked before value is read because value is null for these types; STATUT and echo
        // replies carry no value either and count as valid.
        if (type == ResponseType.UNKNOW || type == ResponseType.METRIX_HARDWARE_EXCEPTION) {
            return false;
        }

        // A null value passes; a measurement passes only if isLcrOk is true on its frame.
        boolean valid = value == null || value.isLcrOk();

        if (!valid) {
            System.out.println("ReponseMetrix : LCR : KO");
        }
        return valid;
    }

    public boolean isVolt() {

        return type == ResponseType.VOLT;
    }

    public boolean isStatut() {

        return type == ResponseType.STATUT;
    }

    public boolean isEchoCommand() {

        return type == ResponseType.ECHO_COMMANDE_CONFIGURATION;
    }

    /**
     * Fails with a JUnit assertion error unless the line was parsed as a measurement. The value is
     * in millivolts, as the parse log states.
     */
    public float getVolt() {

        Assertions.assertTrue(isVolt());
        return value.getData();
    }

//-------------------- private methods --------------------//

    private void parse() {

        // hardware exception
        if (isHardwareException(raw)) {
            // The length test comes first, so any 11-character line is taken as an exception even
            // if it would match a later case.
            type = ResponseType.METRIX_HARDWARE_EXCEPTION;
            System.out.println("ReponseMetrixs[" + raw + "] : METRIX_HARDWARE_EXCEPTION");
        }

        // statut
        else if (isStatutFrame(raw)) {
            type = ResponseType.STATUT;
            System.out.println("ReponseMetrixs[" + raw + "] : retour of getStatut");
        }

        // echo commande de configuration
        else if (isCommandEcho(raw)) {

            try {

                CommandType _type = parseCommand(raw);

                type = ResponseType.ECHO_COMMANDE_CONFIGURATION;
                System.out.println("ReponseMetrixs[" + raw + "] : retour of " + _type.name());

            } catch (Exception e) {

                Assertions.fail();
            }

        }

        // data
        else {
            // If either constructor throws, type becomes UNKNOW; parsed may already be set while
            // value stays null.
            try {
                parsed = new MetrixStringResponse(raw);
                value = new MetrixFrame(parsed);
                type = ResponseType.VOLT;

                System.out.println("ReponseMetrixs[" + raw + "] : retour of getVolt : Volt=" + value.getData() + " (mv)");

            } catch (Exception e) {

                System.out.println(e);
                type = ResponseType.UNKNOW;
            }
        }

    }

    /**
     * Appends CR LF before the lookup, so it matches a line given without its terminator. A line
     * that still carries one will not match.
     */
    public static CommandType parseCommand(String line) throws Exception {

        return CommandType.fromTrame(line + "\r\n");
    }

    private static boolean isCommandEcho(String line) {
        try {
            parseCommand(line);
            return true;
        }

        catch (Exception ex) {
            return false;
        }
    }

    private static boolean isHardwareException(String a_trame) {

        if (a_trame.length() == 11) {
            return true;
        } else
            return false;
    }

    /**
     * Only this exact reply, once CR LF is appended, counts as a status frame.
     */
    private static boolean isStatutFrame(String a_trame) {
        a_trame += "\r\n";
        String _pongTrame = ":0103040000018077\r\n";
        return a_trame.equals(_pongTrame);
    }

}
