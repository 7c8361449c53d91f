package control;

import telemetry.SessionException;

public interface Pausable {
    /**
     * Switching on may fail with a SessionException.
     */
    void on() throws SessionException;

    void off() throws SessionException;
}
