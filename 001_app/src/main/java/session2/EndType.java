/*
 * Ways a session ends: finished, user interrupt or cancel, system interrupt, or failure.
 */
package session2;

public enum EndType {
    FINISHED, USER_INTERRUPTED, USER_CANCEL, SYSTEM_INTERRUPTED, FAILED
}
