/*
 * Runs an Experiment and returns its final event; it can be stopped or cancelled.
 */
package session2;

import telemetry.SessionException;

public interface Session {
    SessionEvent execute(Experiment experiment) throws SessionException;

    void stop() throws SessionException;

    void cancel() throws SessionException;
}
