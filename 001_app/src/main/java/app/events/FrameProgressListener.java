/*
 * Copies the count of each progress event it receives into the progress bar of the frame it
 * belongs to.
 */
package app.events;

class FrameProgressListener implements ProgressObserver {

	final ProgressFrame frame;

	FrameProgressListener(ProgressFrame frame) {
		this.frame = frame;
	}

	@Override
	public void onProgress(ProgressEvent event) {
		frame.progressBar.setValue(event.getCount());
	}

}
