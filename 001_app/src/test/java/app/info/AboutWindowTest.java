/*
 * Checks that ProjectInfo.showAboutDialog opens a Version window with About and Note tabs when
 * comments are set. It also checks that an InfoTabs built after the comments are emptied has a
 * single tab.
 */
package app.info;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Window;
import java.util.List;

import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.torrario.discoveryMat.version.Jars;

import about.VersionPanel;
import swingtest.WindowFinder;
import window.InfoTabs;

/**
 * showAboutDialog opens the "Version" window with its About tab, and its Note tab only when a note is set.
 */
class AboutWindowTest
{
    /**
     * Disposes every window after each test, so a Version window left open is not found by a later
     * test.
     */
    @AfterEach
    void hide() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
            {
                w.dispose();
            }
        });
    }

    @Test
    void aboutWindowShowsAboutAndTheNoteOnlyWhenSet() throws Exception
    {
        ProjectInfo info = Jars.getProjectInfo();
        info.setComments("Placeholder build");
        SwingUtilities.invokeAndWait(info::showAboutDialog);
        Window about = WindowFinder.awaitWindow("Version");
        assertEquals(List.of("About", "Note"), WindowFinder.tabTitles(about));
        assertEquals(1, WindowFinder.findAll(about, VersionPanel.class).size());
        // The note text is shown in the window's first JTextArea.
        assertEquals("Placeholder build", WindowFinder.findAll(about, JTextArea.class).get(0).getText());

        info.setComments("");
        // Built directly rather than through the dialog; with empty comments only the About tab
        // remains.
        SwingUtilities.invokeAndWait(() -> assertEquals(1, new InfoTabs(info).getTabCount()));
    }
}
