/*
 * Serial connection to a Metrix that can verify the device answers and then configure it. It runs
 * ConnectionTester and MetrixConfigurator synchronously on the current thread and keeps the last
 * failure.
 */
package metrix.session;

import serial.SerialConnection;
import serial.SerialSettings;
import telemetry.SessionException;

public class MetrixConnection extends SerialConnection {

    private Exception failure;

    public MetrixConnection(SerialSettings comOptions, String portName) {
        super(comOptions, portName);
    }

    /**
     * Returns true only if both the status test and the configuration succeed. A failed test also
     * closes the connection, while a failed configuration leaves it open.
     */
    public boolean isMetrixConnected() {

        // 1. connection test
        ConnectionTester _testeur = new ConnectionTester(this);
        _testeur.run();
        boolean _isConnected = _testeur.isConnected();

        if (!_isConnected) {

            failure = _testeur.getFailure();

            // session : close
            try {
                close();

            } catch (SessionException ex) {
                System.err.println("MetrixConnexions : isMetrixConneted : close connection failure" + ex);
            }
            return false;
        }

        // 2. configuration
        try {

            configure();
            return true;

        }

        catch (SessionException ex) {

            failure = ex;
            System.err.println("MetrixConnexions : configurerMetrix  failure" + ex);
            return false;
        }

    }

    public void configure() throws SessionException {

        // 2. configurations
        MetrixConfigurator _configurator = new MetrixConfigurator(this);
        _configurator.run();

        if (!_configurator.isSuccess()) {

            // Rethrows the configurator's stored exception, which configure sets whenever success
            // is false.
            throw _configurator.getError();
        }

    }
}
