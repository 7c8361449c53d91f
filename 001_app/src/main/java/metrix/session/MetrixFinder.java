/*
 * Searches the system's serial ports for a Metrix by opening each one in turn with the same
 * settings and running MetrixConnection's test and configuration on it. The search stops at the
 * first port that passes, leaving that connection open in connection and recording found and
 * portName. Ports that fail are closed before the search moves on. run wraps the search with
 * timing and log output, and callers read isFound and getConnection after it returns.
 */
package metrix.session;

import app.ui.images.Stopwatch;
import jssc.SerialPortList;
import serial.SerialSettings;
import telemetry.SessionException;

public class MetrixFinder implements Runnable {

    private SerialSettings comOptions;

    private String portName;
    private MetrixConnection connection;
    private boolean found;

    public MetrixFinder(SerialSettings a_options) {
        super();
        comOptions = a_options;
        found = false;

    }

    public MetrixFinder() {

        this(new SerialSettings());
    }

    @Override
    public void run() {

        Stopwatch _chrono = new Stopwatch();

        String tag = "MetrixFinders : ";

        System.out.println(tag + "...");
        System.out.println(tag + "comOptions: " + comOptions);

        search();

        System.out.println(tag + "end : " + _chrono.getElapsedMs() + " (MS)");

    }

    public MetrixConnection getConnection() {
        return connection;
    }

    public boolean isFound() {
        return found;
    }

    private void search() {

        tryPorts();
    }

    /**
     * The port list is read once here and read again inside printAvailablePorts only for display.
     * An empty list leaves found false.
     */
    private void tryPorts() {

        String tag = "MetrixFinders : ";

        // Collect available serial ports
        String[] _portList = SerialPortList.getPortNames();

        // Display the serial ports availables
        printAvailablePorts();

        // try to communicate with metrix on each serial ports
        for (String _portName : _portList) {

            System.out.println(tag + "try on : " + _portName + "");

            if (tryPort(_portName)) {

                System.out.println(tag + "Metrix success on : " + _portName);

                found = true;
                this.portName = _portName;
                break;
            }
        }

        if (!found) {
            System.out.println(tag + "Metrix not found");
        }

    }

    /**
     * Each attempt overwrites connection, so when every port fails it still refers to the last,
     * closed attempt; isFound is what reports success.
     */
    private boolean tryPort(String a_portName) {

        try {

            connection = new MetrixConnection(comOptions, a_portName);
            connection.open();

            boolean _isConnect = connection.isMetrixConnected();

            // test connexion
            if (_isConnect) {
                return true;
            }

            else {
                connection.close();
                return false;
            }

        }

        catch (SessionException ex) {

            closeQuietly(connection);
            return false;
        }

    }

    /**
     * Skips null and swallows any exception from close, so a failing close does not stop the scan
     * of later ports.
     */
    private static void closeQuietly(MetrixConnection toClose) {

        if (toClose != null) {
            try {
                toClose.close();
            } catch (Exception e) {
                // ignore
            }
        }

    }

    public static void printAvailablePorts() {

        String[] ports = SerialPortList.getPortNames();
        for (String port : ports) {
            System.out.println("MetrixFinders : PortCom available : " + port);
        }
    }

}
