/*
 * Runnable that holds the solutions, mixtures, tab panel and data store and, when run on the
 * executor, passes them unchanged to MatchingLauncher.buildMatching.
 */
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
    final List solutions;
    final List mixtures;
    final TabbedPanel tabs;
    final DataStore store;

    //_________________________________________________________________
    MatchingTask(List solutions, List mixtures, TabbedPanel tabs, DataStore store){
        this.solutions = solutions;
        this.mixtures = mixtures;
        this.tabs = tabs;
        this.store = store;
    }

    //_____________________________________________________
    // Runnable
    //_____________________________________________________
    public void run() {
        // The fields are raw lists; buildMatching takes them as typed lists through an unchecked
        // conversion.
        MatchingLauncher.buildMatching( solutions, mixtures, tabs, store);
    }
}
