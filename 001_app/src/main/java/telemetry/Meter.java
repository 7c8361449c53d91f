package telemetry;

import control.Pausable;
import session2.Session;

/**
 * A meter is both a session that can execute, cancel and stop, and something that can pause and
 * resume.
 */
public interface Meter extends Pausable, Session {}
