/*
 * Writes command text straight to the serial port of its connection, reading the package-visible
 * port field at each write.
 */
package serial;

import jssc.SerialPortException;
import metrix.serial.LineWriter;

/**
 * send command over port on connexion.
 */
class SerialWriter implements LineWriter {
    final SerialConnection connection;

    SerialWriter(SerialConnection connection) {

        this.connection = connection;
    }

    @Override
    public void write(String command) throws SerialPortException {
        connection.port.writeString(command);
    }


}
