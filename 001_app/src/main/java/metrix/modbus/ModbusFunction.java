/*
 * Names the Modbus function codes used with the Metrix and pairs each one with its numeric code.
 */
package metrix.modbus;

public enum ModbusFunction {
    READ(0x03),
    WRITE(0x06),
    PresetMultipleRegisters(0x10),
    UNKNOWN(0x00),
    ;

    private int code;

    private ModbusFunction(int code) {

        this.code = code;
    }

    /**
     * Any code other than 0x03, 0x06 or 0x10 yields UNKNOWN instead of an error, 0x00 included.
     */
    public static ModbusFunction fromCode(int code) {

        switch (code) {

        case 0x03:
            return ModbusFunction.READ;

        case 0x06:
            return ModbusFunction.WRITE;

        case 0x10:
            return ModbusFunction.PresetMultipleRegisters;

        default:
            return ModbusFunction.UNKNOWN;
        }
    }

    public int getCode() {
        return code;
    }

}
