/*
 * Opens a tab showing the given scan records as a grid of element nodes. Each record is wrapped in
 * its own node in list order. The nodes go to a component panel of 2x2 cells with eight row
 * buttons and 225-pixel cells, or 1x1 with one button when only one record is given.
 */
package compare;

import java.util.List;

import app.elementmap.AtomeNode;
import app.layout.ComponentPanel;
import app.material.ScanRecord;
import torrario.tabs.TabbedPanel;

//______________________________________________________________________________________________________

/**
 * View for selected {@link ScanRecord} collection.
 */
public class AtomesLauncher {

    public static void showAtomes(List<ScanRecord> elements, TabbedPanel tabs) {
        AtomeNode[] childs = new AtomeNode[elements.size()];

        // Counts from 1, so index-1 fills slots 0 to size-1 in list order.
        int index = 1;
        for(ScanRecord atome : elements){
            AtomeNode node = new AtomeNode( atome );
            childs[(index++)-1] = node;
        }

        int nx = 2;
        int ny = 2;
        int rowButtonCount = 8;
        int cellSize = 225;
        // A single record gets a one-cell grid with one row button instead of the 2x2 layout.
        if (elements.size() == 1){
            nx = 1;
            ny = 1;
            rowButtonCount = 1;
        }


        ComponentPanel scanDisplay = new ComponentPanel( nx, ny, rowButtonCount, cellSize, childs );
        // Three records give the tab name "Atomes(3)"; a lone record is named after its source
        // instead.
        String tabName = "Atomes("+ elements.size() +")";
        if (elements.size() == 1){
            tabName = elements.get(0).source().getName();
        }
        tabs.addTab(scanDisplay, tabName );
    }
}
