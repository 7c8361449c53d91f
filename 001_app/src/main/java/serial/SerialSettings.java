package serial;

import jssc.SerialPort;

/**
 * Serial port parameters of one Metrix connection, given as jssc constants so they go straight
 * into SerialPort.setParams. The defaults are the Modbus ASCII line settings: 9600 baud, 7 data
 * bits, even parity, 1 stop bit.
 */
public class SerialSettings {

    /**
     * There are no setters, so every instance keeps the constructor defaults for its whole life.
     */
    private int baudRate;
    private int dataBits;
    private int stopBits;
    private int parity;

    public SerialSettings() {
        this.baudRate = SerialPort.BAUDRATE_9600;
        this.dataBits = SerialPort.DATABITS_7;
        this.stopBits = SerialPort.STOPBITS_1;
        this.parity = SerialPort.PARITY_EVEN;
    }

    public int getBaudRate() {
        return baudRate;
    }

    public int getDataBits() {
        return dataBits;
    }

    public int getStopBits() {
        return stopBits;
    }

    public int getParity() {
        return parity;
    }

    @Override
    public String toString() {
        // The raw jssc constants are printed, so the parity shows as its numeric code, not as a
        // name.
        return "SerialSettings [baudRate=" + baudRate + ", dataBits=" + dataBits + ", stopBits=" + stopBits
                + ", parity=" + parity + "]";
    }
}
