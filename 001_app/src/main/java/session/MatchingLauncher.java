/*
 * Starts a matching of selected solutions against selected mixtures. launch submits a MatchingTask
 * to the shared executor only when both lists are non-empty. That task calls buildMatching on the
 * executor thread, which wraps each solution in a Serie and builds series from the mixtures. It
 * then starts a progress frame over a SerieCollection whose MatchingCallback observer adds a tab
 * per result.
 */
package session;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.bin.RecordBin;
import app.chart.SerieCollection;
import util.concurrent.ExecutorHolder;
import app.events.ProgressFrame;
import app.events.ProgressObserver;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;
import app.model.sample.PlusSerieList;
import app.model.sample.Serie;
import interval.IndexRange;
import app.settings.DataStore;
import torrario.tabs.TabbedPanel;
import gui.AppWindow;

/*
   Matches the selected solutions against the selected mixtures.
   The work is submitted to a shared executor; each result is shown in its own tab.
 */
public class MatchingLauncher {
   // CONST
   private static final ExecutorService executor = ExecutorHolder.executor;

   public static void launch(List<SimpleSolution> solutions, List<Mixture> mixtures, TabbedPanel tabs, DataStore store ) {
      if ((solutions.size() >= 1) && (mixtures.size() >= 1)) {
         executor.submit( new MatchingTask( solutions, mixtures, tabs, store));
      }
   }


   static void buildMatching( List<SimpleSolution> solutions, List<Mixture> mixtures, TabbedPanel tabs, DataStore store){
      RecordBin<Mixture> chutier = new RecordBin(mixtures, "Alliages selected");

      // Keep count is capped by the number of mixtures: an option of 10 with 3 mixtures keeps 3.
      final int keepCount = Math.min( store.getOptions().getKeepMatchingCount(), chutier.getSize());
      final int gridCount  = store.getOptions().getGridMatchingCount();

      List plusSerieList = new PlusSerieList(chutier).getSeries();
      List<Serie> solutionSeries = new ArrayList<Serie>( solutions.size());

      for(SimpleSolution source : solutions){
         solutionSeries.add(new Serie(source));
      }

      ProgressObserver listener = new MatchingCallback( store, gridCount, keepCount, tabs );

      // One progress step per solution, from 1 to the solution count; two solutions give the range
      // 1 to 2.
      final IndexRange progressRange = new IndexRange(1,solutionSeries.size());

      SerieCollection collector = new SerieCollection(plusSerieList,solutionSeries);
      // Attached before start() so the callback is registered before the progress frame is
      // started.
      collector.addObserver(listener);

      final ProgressFrame dialog = new ProgressFrame (collector, "Matching", progressRange);

      dialog.setIconImage(AppWindow.icon);
      dialog.start();
    }
}
