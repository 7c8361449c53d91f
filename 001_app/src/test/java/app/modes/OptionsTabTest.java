/*
 * Changes four Options tab spinners and picks the Metrix device on a fully wired MainPanel. It
 * then builds a second AppOptions through its declared no-argument constructor and checks that a
 * new MainTabsPanel made from it shows the same values. The five options touched are saved first
 * and written back in finally, because they live on the shared AppOptions instance.
 */
package app.modes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Constructor;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import app.main.MainPanel;
import app.settings.AppOptions;
import app.settings.DataStore;
import app.settings.TelemetryType;
import app.tabs3.MainTabsPanel;
import app.wiring.ComponentsInstaller;
import swingtest.TestWebcam;

/**
 * The Options tab's spinners and device choice are saved in the user preferences, and the options a restart
 * loads from there show them again in a new Options tab.
 */
class OptionsTabTest
{
    @Test
    void choicesComeBackAfterARestart() throws Exception
    {
        // Installed before any panel is built.
        TestWebcam.install();
        AppOptions options = AppOptions.getInstance();
        int keep = options.getKeepMatchingCount();
        int matching = options.getGridMatchingCount();
        int magasin = options.getGridMagasinCount();
        int block = options.getMinBlockDimension();
        TelemetryType type = options.getRalterenType();
        try
        {
            // The components are built and changed on the event thread; invokeAndWait returns only
            // once every change has been applied.
            SwingUtilities.invokeAndWait(() -> {
                DataStore store = new DataStore();
                MainPanel main = new MainPanel(store);
                new ComponentsInstaller(store, main);
                MainTabsPanel tab = main.getSidePanel().getTabsPanel().getOptionsTab();
                tab.getMatchingPanel().getProposalsSpinner().setValue(7);
                tab.getMatchingPanel().getMatrixLinesSpinner().setValue(2);
                tab.getViewerPanel().getMatrixLinesSpinner().setValue(5);
                tab.getViewerPanel().getSizeMinSpinner().setValue(250);
                // Clicking the Metrix button selects the device the way a user would.
                tab.getDevicePanel().getMetrixButton().doClick();
            });

            // a restart: the options are read again from the preferences
            Constructor<AppOptions> load = AppOptions.class.getDeclaredConstructor();
            // setAccessible lets the test call the declared constructor, giving a new instance
            // instead of the shared one returned by getInstance.
            load.setAccessible(true);
            AppOptions restarted = load.newInstance();
            assertEquals(TelemetryType.METRIX, restarted.getRalterenType());
            // A one-element array carries the panel out of the event-thread lambda, since the
            // lambda can only capture effectively final locals.
            MainTabsPanel[] again = new MainTabsPanel[1];
            SwingUtilities.invokeAndWait(() -> again[0] = new MainTabsPanel(restarted));
            assertEquals(7, again[0].getMatchingPanel().getProposalsSpinner().getValue());
            assertEquals(2, again[0].getMatchingPanel().getMatrixLinesSpinner().getValue());
            assertEquals(5, again[0].getViewerPanel().getMatrixLinesSpinner().getValue());
            assertEquals(250, again[0].getViewerPanel().getSizeMinSpinner().getValue());
            assertTrue(again[0].getDevicePanel().getMetrixButton().isSelected());
        }
        finally
        {
            // Puts the earlier values back on the shared instance even when an assertion failed.
            options.setKeepMatchingCount(keep);
            options.setGridMatchingCount(matching);
            options.setGridMagasinCount(magasin);
            options.setMinBlockDimension(block);
            options.setRalterenType(type);
        }
    }
}
