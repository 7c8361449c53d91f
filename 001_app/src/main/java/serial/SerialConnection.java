package serial;

import command.CommandSender;
import frame.FrameReceiver;
import jssc.SerialPort;
import jssc.SerialPortException;
import metrix.serial.FrameSource;
import metrix.serial.LineWriter;
import metrix.serial.SerialFrameReader;
import telemetry.SessionException;

/**
 * configure the multimeter for starting reading over serial port.
 * This class can be used for connect many Metrix, this will allow to
 * define serial port to used into new SerialSetting instance for one metrix.
 */
public class SerialConnection  {

    private SerialSettings settings;
    private String portName;
    SerialPort port;
    private LineWriter writer;
    private FrameSource reader;

    private CommandSender sender;
    private FrameReceiver receiver;


    /**
     * system + port configuration
     *
     * @param settings serial port parameters
     * @param portName name of the serial port
     */
    public SerialConnection(SerialSettings settings, String portName) {
        this.settings = settings;
        this.portName = portName;
    }

    /**
     * open port communication
     */
    public void open() throws SessionException {

        try {
            System.out.println("ComConnexions : open : portName : " + portName + " ...");

            port = new SerialPort(portName);

            // Port must be open before setParams and setEventsMask.
            port.openPort();

            port.setParams(settings.getBaudRate(), settings.getDataBits(), settings.getStopBits(), settings.getParity());

            port.setEventsMask(SerialPort.MASK_RXCHAR);

            // Writer and reader must exist before the sender and receiver, which reach them
            // through this connection.
            writer = new SerialWriter(this);
            reader = new SerialFrameReader(port);

            sender = new CommandSender(this);

            receiver = new FrameReceiver(this);
            // Registers the receiver on the reader, so lines start being dispatched from here on.
            receiver.enable();

            System.out.println("ComConnexions : open : portName : " + portName + " : success");

        } catch (Exception e) {
            String message = "ComConnexions : open " + portName + " : error : " + e;
            System.err.println(message);
            // A port opened above is released, so a later open of it is not refused.
            try {
                if (port != null && port.isOpened()) {
                    port.closePort();
                }
            } catch (SerialPortException closeError) {
                System.err.println("ComConnexions : close " + portName + " : error : " + closeError);
            }
            throw new SessionException(message, e);
        }
    }


    /**
     * close port communication
     */
    public void close() throws SessionException {
        try {
            // Requires a successful open; otherwise receiver and port are null.
            receiver.disable();
            port.closePort();
        } catch (SerialPortException e) {
            String message = "ComConnexions : close";
            System.err.println(message);
            throw new SessionException(message, e);
        }
    }


    public LineWriter getWriter() {
        return writer;
    }

    public FrameSource getReader() {
        return reader;
    }


    public CommandSender getSender() {
        return sender;
    }

    public FrameReceiver getReceiver() {
        return receiver;
    }
}
