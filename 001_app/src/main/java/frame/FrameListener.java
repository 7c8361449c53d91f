/*
 * Callback that receives each frame event a frame receiver dispatches.
 */
package frame;

public interface FrameListener {


    void onFrame(FrameEvent event);
}
