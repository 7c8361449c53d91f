/*
 * Writes one command string to the serial port, reporting port failures as SerialPortException.
 */
package metrix.serial;

import jssc.SerialPortException;

public interface LineWriter {

    void write(String command) throws SerialPortException;
}
