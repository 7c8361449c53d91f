package telemetry;

import control.Pausable;
import session2.Session;

/**
 * A meter is both a session that can execute, cancel and stop, and something that can be switched
 * on and off.
 */
public interface Meter extends Pausable, Session {}
