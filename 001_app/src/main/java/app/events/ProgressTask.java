package app.events;

/**
 * A runnable job that accepts progress observers; ProgressFrame runs it and registers an observer
 * that updates a bar.
 */
public interface ProgressTask extends Runnable {
	public void addObserver(ProgressObserver observer);

	public void removeObserver(ProgressObserver observer);

}
