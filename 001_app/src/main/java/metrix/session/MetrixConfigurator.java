/*
 * Puts the Metrix into its working configuration by sending the VOLT, COURANT and RANGE commands
 * in turn and waiting for the device to echo each one. In setMode, each step registers a
 * ConfigEchoListener on the connection's receiver, sends the command, then polls a shared flag
 * that the listener raises. The first step that fails to send or times out throws, which stops the
 * remaining steps. configure catches that exception and stores it as error with success false, for
 * the caller to read after run returns.
 */
package metrix.session;

import app.ui.images.Stopwatch;
import command.Command;
import command.CommandSender;
import flag.Flag;
import frame.FrameReceiver;
import metrix.commands.CommandFactory;
import metrix.commands.CommandType;
import telemetry.SessionException;
import util.concurrent.Delay;

public class MetrixConfigurator implements Runnable {

    private MetrixConnection connection;

    private FrameReceiver port;

    private CommandSender sender;

    private Command courantCommand;
    private Command voltCommand;
    private Command rangeCommand;

    // Resultat
    private SessionException error;
    private boolean success;

    public MetrixConfigurator(MetrixConnection a_connection) {

        this.connection = a_connection;
        this.port = a_connection.getReceiver();
    }

    @Override
    public void run() {
        System.out.println("MetrixConfigurateur ...");
        configure();

        if (!success) {
            System.out.println("MetrixConfigurateur : KO");

        } else {
            System.out.println("MetrixConfigurateur : sucess");
        }
    }

    public SessionException getError() {
        return error;
    }

    public boolean isSuccess() {
        return success;
    }

    /* Actions */
    private void configure() {

        // The sender and commands are created here rather than in the constructor, so they exist
        // only once run has been called.
        this.sender = new CommandSender(connection);

        courantCommand = CommandFactory.courantCommand();
        voltCommand = CommandFactory.voltCommand();
        rangeCommand = CommandFactory.rangeCommand();

        try {

            boolean sendCommand = false;
            if (sendCommand) {
                sendCommands();
            } else {
                configureMetrix();
            }

            success = true;

        } catch (SessionException ex) {

            error = ex;
            success = false;
        }

    }

    private void sendCommands() throws SessionException {

        long PAUSE = 1000;

        sender.send(voltCommand);
        Delay.sleep(PAUSE);

        sender.send(courantCommand);
        Delay.sleep(PAUSE);

        sender.send(rangeCommand);
        Delay.sleep(PAUSE);
    }

    /**
     * The order is VOLT, COURANT, then RANGE; an exception from one step skips the ones after it.
     */
    private void configureMetrix() throws SessionException {

        setMode(CommandType.VOLT, voltCommand);

        setMode(CommandType.COURANT, courantCommand);

        setMode(CommandType.RANGE, rangeCommand);
    }

    private void setMode(CommandType a_type, Command a_command) throws SessionException {

        String tag = "MetrixConfigureur : set mode ";
        // A fresh flag for each step, so an echo seen in an earlier step cannot satisfy this one.
        Flag _echoSeen = new Flag(false);

        // 1. registryListener configEcho
        ConfigEchoListener _echoListener = new ConfigEchoListener(this, a_type, _echoSeen);
        // Registered before sending so that a fast echo is not missed.
        port.addListener(_echoListener);

        // 2. sendCommand; a failed send removes the listener before the error goes on
        try {
            this.sender.send(a_command);
        } catch (SessionException e) {
            port.removeListener(_echoListener);
            throw e;
        }

        // 3. wait Echo event
        Stopwatch _chrono = new Stopwatch();
        while (!_echoSeen.isSet()) {

            System.out.println("MetrixConfigurateur : wait echo configuration : " + a_type.name() + " : 200 (ms) ...");

            Delay.sleep(200L);

            // Checked after each 200 ms pause. Past 5200 ms the listener is removed and a timeout
            // exception ends this step and the remaining ones.
            if (_chrono.getElapsedMs() > 5200.0) {

                port.removeListener(_echoListener);
                throw new SessionException(tag + a_type.name() + " : TimeOut elapse");
            }
        }

        // 4. removeListener
        port.removeListener(_echoListener);

    }

}
