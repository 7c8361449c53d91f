/*
 * Drives a TabbedPanel in a shown frame by pressing its header buttons and editing a tab title,
 * then checks the tab count, the clipboard and the extracted windows. Each test gets a fresh panel
 * with three orange result tabs after the panel's own first tab, which the assertions show to be
 * an AppImagePanel, so the results sit at indices 1 to 3. Swing work runs on the event thread, and
 * the teardown disposes every window so nothing is left for the next test.
 */
package torrario.tabs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import app.about.AppImagePanel;
import app.buttons.OkButton;
import swingtest.WindowFinder;
import tabpanel.TabHeader;
import tabpanel.TitleField;

/**
 * The result tab area with three result tabs, as the views, scans and matchings add them through addTab; its
 * buttons are pressed and its title edited as a user does.
 */
class TabbedPanelTest
{
    TabbedPanel panel;
    JFrame frame;

    @BeforeEach
    void show() throws Exception
    {
        // invokeAndWait makes sure the panel and frame exist before any test reads the panel
        // field.
        SwingUtilities.invokeAndWait(() -> {
            panel = new TabbedPanel();
            for (String title : new String[] { "Result1", "Result2", "Result3" })
            {
                JPanel result = new JPanel();
                result.setBackground(Color.ORANGE);
                panel.addTab(result, title);
            }
            frame = new JFrame();
            frame.add(panel);
            frame.setSize(800, 500);
            frame.setVisible(true);
        });
    }

    @AfterEach
    void hide() throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            // Disposes every window of the JVM, not only the frame, which also removes the windows
            // a test extracted.
            for (Window w : Window.getWindows())
            {
                w.dispose();
            }
        });
    }

    TabHeader header(int index)
    {
        // Index 0 is the panel's first tab, so header(1) is the header of Result1.
        return (TabHeader) panel.tabs.getTabComponentAt(index);
    }

    JButton button(Component header, String tooltip)
    {
        // Takes the first button whose tooltip starts with the given text, so a prefix is enough;
        // get() throws when none matches, which fails the test.
        return WindowFinder.findAll((JComponent) header, JButton.class).stream()
                .filter(b -> b.getToolTipText().startsWith(tooltip)).findFirst().get();
    }

    void press(Component header, String tooltip) throws Exception
    {
        // Returns only once the click and all it does on the event thread have finished, so the
        // assertions see the result.
        SwingUtilities.invokeAndWait(button(header, tooltip)::doClick);
    }

    @Test
    void tabActionsTitleCopyExtractCloseOthersAndClose() throws Exception
    {
        // title: double click, type, Enter
        TitleField field = WindowFinder.findAll(header(1), TitleField.class).get(0);
        SwingUtilities.invokeAndWait(() -> {
            // A click count of 2 stands for the double click that makes the title field editable.
            field.dispatchEvent(new MouseEvent(field, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
            assertTrue(field.isEditable());
            field.setText("Renamed");
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ENTER, '\n'));
        });
        // Read after invokeAndWait has returned, so the Enter key has already been handled.
        assertFalse(field.isEditable());
        assertEquals(" Renamed", header(1).getTitle());

        // copy: the tab's image is on the clipboard, the alert tells to paste it
        JComponent content = header(1).getContent();
        // invokeLater and not invokeAndWait: the click opens a modal alert, and the test thread
        // must stay free to press its OK button.
        SwingUtilities.invokeLater(button(header(1), "Copy")::doClick);
        WindowFinder.press(WindowFinder.awaitWindow("Alert"), OkButton.class);
        Image copied = (Image) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.imageFlavor);
        // Only the width is compared: the copied image is as wide as the tab content.
        assertEquals(content.getWidth(), copied.getWidth(null));

        // extract: the content leaves the tabs for its own window
        press(header(2), "Exctract");
        Window extracted = WindowFinder.awaitWindow(" Result2");
        assertTrue(WindowFinder.findAll(extracted, JPanel.class).size() > 0);
        // Four tabs before: the first tab and three results; extracting Result2 leaves three.
        assertEquals(3, panel.tabs.getTabCount());

        // close the others: "All" stays; close: only "All" is left
        press(header(1), "Close all but this");
        assertEquals(2, panel.tabs.getTabCount());
        assertTrue(panel.tabs.getComponentAt(0) instanceof AppImagePanel);
        assertSame(content, panel.tabs.getComponentAt(1));
        press(header(1), "Close me");
        assertEquals(1, panel.tabs.getTabCount());
    }

    @Test
    void allTabClosesOrExtractsEveryOtherTab() throws Exception
    {
        press(panel.tabs.getTabComponentAt(0), "Extract all");
        assertEquals(1, panel.tabs.getTabCount());
        assertTrue(WindowFinder.awaitWindow(" Result3").isShowing());
        SwingUtilities.invokeAndWait(() -> panel.addTab(new JPanel(), "Result4"));
        press(panel.tabs.getTabComponentAt(0), "Close all");
        assertEquals(1, panel.tabs.getTabCount());
        assertTrue(panel.tabs.getComponentAt(0) instanceof AppImagePanel);
    }
}
