/*
 * Pairs a received raw frame with the object that emitted it; the frame may be null, which
 * hasFrame reports.
 */
package frame;

public class FrameEvent {

    private Object source;
    private RawFrame frame;

    public FrameEvent(Object source, RawFrame frame) {
        this.source = source;
        this.frame = frame;
    }


    public RawFrame getFrame() {
        return this.frame;
    }

    public boolean hasFrame() {
        return this.frame != null;
    }
}
