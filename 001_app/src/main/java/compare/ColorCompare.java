/*
 * Draws the scans of several records as continuous coloured curves in one new tab, but only if
 * every scan has the same capacity; otherwise an alert is shown and nothing is added. Each
 * record's corrected scan array becomes one series named after its source, with a colour hue that
 * steps evenly around the HSB wheel.
 */
package compare;

import java.awt.Color;
import java.util.List;

import app.log.AlertDialog;
import app.material.ScanBuffer;
import app.material.ScanRecord;
import plot.CurveStyle;
import plot.TraceType;
import app.spectrum.NamedSeries;
import app.spectrum.SeriesData;
import torrario.tabs.TabbedPanel;

//______________________________________________________________________________________________________

/**
 * Compares the scans of the selected records as coloured traces in a new tab.
 */
public class ColorCompare {

    public static void showCompare(List<ScanRecord> elements, TabbedPanel tabs) {
        if (allSameSize(elements)){
            compareAtomes(elements, tabs);
        } else {
            AlertDialog.showAlert("You must select element of same size!");
        }
    }

    private static boolean allSameSize(List<ScanRecord> elements){
        // The first record's capacity is the reference, so the list must hold at least one record;
        // get(0) throws on an empty list.
        int size = elements.get(0).getScan().getCapacity();
        for(ScanRecord atome : elements){
            if (size != atome.getScan().getCapacity())
                return false;
        }
        return true;
    }

    private static void compareAtomes(List<ScanRecord> elements, TabbedPanel tabs){
        SeriesData[] series = new SeriesData[elements.size()];

        int index = 1;
        float redSpectrum = 0f;
        // Hue step of 1/n: with four records the hues are 0, 0.25, 0.5 and 0.75, so the last curve
        // never wraps back to the red of the first.
        float stepSpectrum = 1f/elements.size();
        for(ScanRecord atome : elements){
            ScanBuffer buffer = atome.getScan();

            CurveStyle style = new CurveStyle();
            Color color = Color.getHSBColor ( redSpectrum, 1f, 1f);
            style.setColor(color) ;
            style.setTraceType( TraceType.CONTINU );

            series[index-1] = new SeriesData( buffer.toCorrectedArray(), style, atome.source().getName()  );

            index++;
            redSpectrum += stepSpectrum;
        }


        String tabName = "Compare";
        NamedSeries namedSeries = new NamedSeries(tabName, series );
        tabs.addTab( namedSeries, tabName );
    }
}
