package app.events;

/**
 * Callback interface that lets an object receive each progress event from a task it has been
 * registered with.
 */
public interface ProgressObserver {
	public void onProgress( ProgressEvent event);
}
