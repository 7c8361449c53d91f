/*
 * Callback for each SessionEvent that an Experiment dispatches to its handlers.
 */
package session2;

public interface EventHandler {
    void handle(SessionEvent event);
}
