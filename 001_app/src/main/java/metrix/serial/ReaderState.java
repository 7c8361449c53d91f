package metrix.serial;

/** Internal states of the Modbus reader state machine. */
enum ReaderState {
    /** Waiting for start (':'). */
    WAITING_FOR_START,
    /** Waiting for Carriage Return (CR). */
    WAITING_FOR_CR,
    /** Waiting for Line Feed (LF). */
    WAITING_FOR_LF,
}
