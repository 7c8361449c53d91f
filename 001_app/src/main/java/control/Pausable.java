package control;

import telemetry.SessionException;

public interface Pausable {
    /**
     * Pausing may fail with a SessionException.
     */
    void pause() throws SessionException;

    void resume() throws SessionException;
}
