/*
 * Starts the real program once for the whole class through UseDiscoveryMats.main, with the webcam
 * driver replaced first, and keeps the showing MainFrame in a static field that both tests share.
 * One test reads the frame's title, the titles of every tabbed pane inside it, the result panel's
 * image and the active look and feel. The other sends a window-closing event and answers the
 * confirmation with Cancel. The frame is disposed only after all tests, so the close test must
 * leave it showing.
 */
package org.torrario.discoveryMat.use;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.about.AppImagePanel;
import app.buttons.CancelButton;
import app.main.MainFrame;
import swingtest.TestWebcam;
import swingtest.WindowFinder;
import torrario.tabs.TabbedPanel;

/**
 * The start builds the main window with all its parts in the Plastic look; closing it asks, and Cancel keeps
 * it (OK ends the process, so it is not pressed here).
 */
class MainWindowTest
{
    static MainFrame frame;

    @BeforeAll
    static void start() throws Exception
    {
        // The driver must be set before main builds the Options tab, which lists the webcams.
        TestWebcam.install();
        UseDiscoveryMats.main(new String[0]);
        // main returns no frame, so the frame is searched for among all frames; if several
        // MainFrames are showing, the last one listed is kept.
        for (Frame f : Frame.getFrames())
        {
            if (f instanceof MainFrame && f.isShowing())
            {
                frame = (MainFrame) f;
            }
        }
    }

    @AfterAll
    static void stop()
    {
        frame.dispose();
    }

    @Test
    void startShowsTheWindowWithAllItsParts()
    {
        // startsWith lets the title carry more text after the name.
        assertTrue(frame.getTitle().startsWith("DiscoveryMat"), frame.getTitle());
        List<String> tabs = WindowFinder.tabTitles(frame);
        // containsAll, so extra tabs and their order do not matter.
        assertTrue(tabs.containsAll(List.of("Data", "Scanning", "Cloud", "Library", "Test", "Sample", "Options",
                "Version", "Mail", "Web", "All")), tabs.toString());
        // The first TabbedPanel in depth-first order holds the results; at start it must show
        // exactly one image panel.
        TabbedPanel results = WindowFinder.findAll(frame, TabbedPanel.class).get(0);
        assertEquals(1, WindowFinder.findAll(results, AppImagePanel.class).size());
        assertEquals("com.jgoodies.plaf.plastic.PlasticXPLookAndFeel", UIManager.getLookAndFeel().getClass().getName());
    }

    @Test
    void closingAsksAndCancelKeepsTheWindow() throws Exception
    {
        // The event is dispatched later on the event thread because its handler shows a modal
        // dialog that would otherwise block this thread.
        SwingUtilities.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        Window confirm = WindowFinder.awaitWindow("Confirm");
        assertTrue(WindowFinder.findAll(confirm, JTextArea.class).get(0).getText()
                .startsWith("Are you sure you want to exit the application?"));
        WindowFinder.press(confirm, CancelButton.class);
        // Cancel must close the dialog and leave the main window up.
        assertTrue(!confirm.isShowing() && frame.isShowing());
    }
}
