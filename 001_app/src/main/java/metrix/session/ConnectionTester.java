/*
 * Checks that a Metrix answers on a connection by sending the status command and waiting about two
 * seconds for its fixed reply. A PongListener is registered on the connection's receiver before
 * sending, and it raises two shared flags when the reply arrives. The polling loop ends on
 * completed and then judges the result by pongSeen. run stores the outcome in connected and
 * failure.
 */
package metrix.session;

import app.ui.images.Stopwatch;
import command.Command;
import command.CommandSender;
import flag.Flag;
import frame.FrameReceiver;
import metrix.commands.CommandFactory;
import telemetry.SessionException;
import util.concurrent.Delay;

public class ConnectionTester implements Runnable {

    private FrameReceiver port;

    private CommandSender sender;

    private Command statusCommand;
    private Command scanCommand;

    // Resultat
    private boolean connected;
    private Exception failure;

    public ConnectionTester(MetrixConnection a_connection) {

        this.sender = a_connection.getSender();
        this.port = a_connection.getReceiver();

        statusCommand = CommandFactory.statusCommand();
        scanCommand = CommandFactory.scanCommand();

        this.connected = false;
    }

    /**
     * Runs on the caller's thread when called directly. connected is true only if testConnection
     * returned without throwing, and failure stays null in that case.
     */
    @Override
    public void run() {
        try {

            testConnection();

            connected = true;

        } catch (SessionException ex) {
            connected = false;

            System.out.println(ex);
            failure = ex;
        }

    }

    public boolean isConnected() {
        return connected;
    }

    public Exception getFailure() {
        return failure;
    }

    private void testConnection() throws SessionException {

        // Two flags let the timeout end the wait without being mistaken for a reply: the listener
        // sets both, while the timeout sets only completed.
        Flag _pongSeen = new Flag(false);
        Flag _completed = new Flag(false);
        // 1. registryListener
        PongListener _pongListener = new PongListener(this, _pongSeen, _completed);

        // Registered before sending so a reply arriving quickly is not missed.
        port.addListener(_pongListener);

        // 2. send getStatut; a failed send removes the listener before the error goes on
        try {
            this.sender.send(statusCommand);
        } catch (SessionException e) {
            port.removeListener(_pongListener);
            throw e;
        }

        // 3. wait pong
        {
            Stopwatch _chrono = new Stopwatch();
            while (!_completed.isSet()) {
                System.out.println("MetrixConnexionTest : wait pong (getStatut) : 200 (ms) ...");
                Delay.sleep(200L);
                // Checked after each 200 ms pause, so the wait can run to about 2.2 s before
                // giving up.
                if (_chrono.getElapsedMs() > 2000.0) {
                    _completed.set(true);
                }
            }
        }

        // 4. removeListener
        port.removeListener(_pongListener);

        // 5. evaluate
        if (!_pongSeen.isSet()) {
            throw new SessionException("MetrixConnexionTesteur : ping (getStatut) : KO");
        }

    }

}
