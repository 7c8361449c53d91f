/*
 * Observer on the matching run. For each progress event it takes the MatchingPipeline that fired
 * it and finds the solution behind the pipeline's Serie target. It then adds an ElementTabs view
 * of that pipeline in a tab titled "Matching[name]". Grid and keep counts are fixed at
 * construction, while the minimum block dimension is read from the options on each event.
 */
package session;

import app.discovery.matching.MatchingPipeline;
import app.events.ProgressEvent;
import app.events.ProgressObserver;
import app.material.potential.SimpleSolution;
import app.model.sample.Serie;
import app.settings.DataStore;
import app.tabs.ElementTabs;
import torrario.tabs.TabbedPanel;

// _________________________________________________________________________________________

/**
 * Adds a matching tab for each progress event.
 */
class MatchingCallback implements ProgressObserver {
   //___CONST_FIELDS______________________________________________________
   final private int keepCount;
   final private int gridCount;
   final private TabbedPanel tabs;
   final private DataStore store;

   //__________________________________________________________
   MatchingCallback( DataStore store, int gridCount, int keepCount, TabbedPanel tabs ) {
      this.store = store;
      this.keepCount = keepCount;
      this.gridCount = gridCount;
      this.tabs = tabs;
   }

   //_____________________________________________________
   // ProgressObserver
   //_______________________________________________________
   @Override
   public void onProgress( ProgressEvent event ) {
      // Both casts assume the event comes from a MatchingPipeline whose target is a Serie;
      // anything else throws ClassCastException.
      MatchingPipeline pipeline = (MatchingPipeline) event.getSource();
      SimpleSolution source = ( (Serie) pipeline.getTarget() ).getResult();

      int min = store.getOptions().getMinBlockDimension();
      ElementTabs tab = new ElementTabs( pipeline, gridCount, keepCount, min );

      tabs.addTab( tab, "Matching[" + source.source().getName() + "]" );
   }
}
