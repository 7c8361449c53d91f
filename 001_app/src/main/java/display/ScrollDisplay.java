/*
 * Shows the elements in a scrollable list panel in a new tab, using the grid count and minimum
 * block dimension from the stored options.
 */
package display;

import java.util.List;

import javax.swing.JScrollPane;

import app.list.ListPanel;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;
import torrario.tabs.TabbedPanel;

public class ScrollDisplay {
    public static <T extends SimpleSolution> void showScrollView(List<T> elements, TabbedPanel tabs, String tabName, DataStore dataStore) {
        int hard = dataStore.getOptions().getGridMagasinCount();
        int minDimension = dataStore.getOptions().getMinBlockDimension();

        // Never below 10: a grid count of 4 gives 10, while a count of 12 stays 12.
        int soft = Math.max(hard, 10 )  ;

        ListPanel<T> display = new ListPanel( elements, hard, 1, soft, minDimension );
        JScrollPane scrolling = new JScrollPane( display );
        tabs.addTab(scrolling, tabName);
    }
}
