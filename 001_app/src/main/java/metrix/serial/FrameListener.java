/*
 * Callback that receives each completed text line from a frame source.
 */
package metrix.serial;

public interface FrameListener {

    void onLine(String line);
}
