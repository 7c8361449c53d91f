package capture;

import app.talveno.PelrelorEvent;
import app.talveno.PelrelorListener;

/**
 * Passes every pelrelor event on to the session.
 */
class ResultForwarder implements PelrelorListener {
	final CaptureSession session;
	
	ResultForwarder( final CaptureSession session) {
		this.session = session;
	}
	
	@Override
	public void onEvent(PelrelorEvent event) {
		session.handleResult(event);
	}
	
}
