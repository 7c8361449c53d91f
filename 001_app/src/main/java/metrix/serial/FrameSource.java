/*
 * Lets listeners subscribe to and unsubscribe from completed-line notifications.
 */
package metrix.serial;

public interface FrameSource {

    void addListener(FrameListener l);

    void removeListener(FrameListener l);
}
