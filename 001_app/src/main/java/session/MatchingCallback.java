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
   final private int position;
   final private int count;
   final private TabbedPanel listener;
   final private DataStore settings;

   //__________________________________________________________
   MatchingCallback( DataStore settings, int count, int position, TabbedPanel listener ) {
      this.settings = settings;
      this.position = position;
      this.count = count;
      this.listener = listener;
   }

   //_____________________________________________________
   // ProgressObserver
   //_______________________________________________________
   @Override
   public void onProgress( ProgressEvent param ) {
      // Assumes every event comes from a MatchingPipeline whose target is a Serie; any other
      // source fails the cast.
      MatchingPipeline onto = (MatchingPipeline) param.getSource();
      SimpleSolution source = ( (Serie) onto.getTarget() ).getResult();

      int min = settings.getOptions().getMinBlockDimension();
      // The grid count and kept count are fixed when the callback is built, while the minimum
      // block size is read fresh on each event.
      ElementTabs tab = new ElementTabs( onto, count, position, min );

      // Tabs are named by source, so two solutions sharing a name give two tabs with the same
      // title.
      listener.addTab( tab, "Matching[" + source.source().getName() + "]" );
   }
}
