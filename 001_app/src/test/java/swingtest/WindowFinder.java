package swingtest;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

/**
 * Finds the program's windows and components as a user sees them, and presses their buttons on the event thread.
 */
public class WindowFinder
{
    /** Waits up to 10 s for a showing window of this title (a modal dialog shown from another call included). */
    public static Window awaitWindow(String title) throws InterruptedException
    {
        // Waits up to 200 × 50 ms = 10 s, then throws AssertionError.
        for (int i = 0; i < 200; i++)
        {
            for (Window w : Window.getWindows())
            {
                // Only Dialogs and Frames have titles. Other windows give null and never match.
                String t = w instanceof Dialog ? ((Dialog) w).getTitle() : w instanceof Frame ? ((Frame) w).getTitle() : null;
                if (w.isShowing() && title.equals(t))
                {
                    return w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no window " + title);
    }

    /**
     * Depth first, in component order; root itself is not tested. A match that is a Container is
     * searched too, so nested matches also appear.
     */
    public static <T> List<T> findAll(Container root, Class<T> type)
    {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents())
        {
            if (type.isInstance(c))
            {
                found.add(type.cast(c));
            }
            if (c instanceof Container)
            {
                found.addAll(findAll((Container) c, type));
            }
        }
        return found;
    }

    public static List<String> tabTitles(Container root)
    {
        List<String> titles = new ArrayList<>();
        // Covers nested tab panes too, listing their titles one pane after another.
        for (JTabbedPane tabs : findAll(root, JTabbedPane.class))
        {
            for (int i = 0; i < tabs.getTabCount(); i++)
            {
                titles.add(tabs.getTitleAt(i));
            }
        }
        return titles;
    }

    /** Clicks the first button of this class in the window, on the event thread, and waits until the window is gone. */
    public static void press(Window window, Class<? extends AbstractButton> type) throws Exception
    {
        // With no such button, get(0) throws IndexOutOfBoundsException.
        AbstractButton button = findAll(window, type).get(0);
        SwingUtilities.invokeAndWait(button::doClick);
        // Waits up to 100 × 50 ms = 5 s, and gives no error if the window still shows after that.
        for (int i = 0; i < 100 && window.isShowing(); i++)
        {
            Thread.sleep(50);
        }
    }
}
