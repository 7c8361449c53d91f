/*
 * Raises both the pongSeen and completed flags when an incoming frame is the fixed status reply,
 * letting ConnectionTester's wait loop end and report success. Other frames are ignored.
 */
package metrix.session;

import flag.Flag;
import frame.FrameEvent;
import frame.FrameListener;
import metrix.response.MetrixResponse;

class PongListener implements FrameListener {

    final Flag pongSeen;
    final Flag completed;
    final ConnectionTester owner;

    PongListener(ConnectionTester owner, Flag _pongSeen, Flag _completed) {
        pongSeen = _pongSeen;
        completed = _completed;

        this.owner = owner;
    }

    @Override
    public void onFrame(FrameEvent evt) {
        MetrixResponse _response = new MetrixResponse(evt.getFrame());

        if (_response.isStatut()) {
            System.out.println("MetrixConnexionTest : tramePerformed : pong (getStatut)");
            pongSeen.set(true);
            completed.set(true);
        }
    }
}
