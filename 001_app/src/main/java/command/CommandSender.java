/*
 * Sends a command's text through the line writer of its serial connection, logging each send; any
 * failure, including a writer that is still null, is rethrown as a SessionException carrying the
 * command text.
 */
package command;

import metrix.serial.LineWriter;
import serial.SerialConnection;
import telemetry.SessionException;

public class CommandSender {

    private SerialConnection connection;

    public CommandSender(SerialConnection connection) {
        this.connection = connection;
    }


    public void send(Command command) throws SessionException {
        try {
            System.out.print("\nCommandeSender : sendCommande =  " + command);
            getWriter().write(command.getText());
        } catch (Exception e) {

            String message = "Metrix : send commande failure =  " + command;
            throw new SessionException(message, e);
        }
    }

    private LineWriter getWriter() {
        // The writer is fetched from the connection at each send rather than kept here.
        return connection.getWriter();
    }
}
