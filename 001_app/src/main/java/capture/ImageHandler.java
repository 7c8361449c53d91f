package capture;

import app.selection.event.SelectionEvent;
import app.selection.event.SelectionListener;
import app.selection.ui.SelectionPersistence;

class ImageHandler implements SelectionListener {
	final CaptureSession session;
	
	ImageHandler(final CaptureSession session) {
		this.session = session;
	}
	
	@Override
	public void onSelectionChanged(SelectionEvent event) {
		// A plain click commits no rectangle (null): the selection stays as it was.
		if (event.getRectangle() == null) {
			return;
		}
		// The new selection is stored, persisted, then applied to the grabber, in that order.
		session.bounds = event.getRectangle();
		SelectionPersistence.saveRectangle(session.bounds);
		session.applyBounds(session.bounds);
	}
}
