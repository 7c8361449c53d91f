package session;

import java.util.List;

import app.settings.DataStore;
import torrario.tabs.TabbedPanel;

//______________________________________________________________________________________________________

/**
 * Runs the matching build on the executor thread.
 */
class MatchingTask implements Runnable {
    //___CONST_FIELDS_________________________________________________________________________________
    final List elements;
    /**
     * Raw list types; launch passes solutions first and mixtures second, and run keeps that order.
     */
    final List atoms;
    final TabbedPanel listener;
    final DataStore settings;

    //_________________________________________________________________
    MatchingTask(List elements, List atoms, TabbedPanel listener, DataStore settings){
        this.elements = elements;
        this.atoms = atoms;
        this.listener = listener;
        this.settings = settings;
    }

    //_____________________________________________________
    // Runnable
    //_____________________________________________________
    public void run() {
        // Runs on the shared executor thread, so the Swing work inside buildMatching happens off
        // the event thread.
        MatchingLauncher.buildMatching( elements, atoms, listener, settings);
    }
}
