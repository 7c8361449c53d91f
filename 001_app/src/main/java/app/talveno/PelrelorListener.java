package app.talveno;

/**
 * Receives each PelrelorEvent produced by a run.
 */
public interface PelrelorListener {

	void onEvent(PelrelorEvent event);
}
