/*
 * Shows an InfoPanel in its own frame before each test and disposes every window after it. The
 * test first reads the labels for the version values. Then, only where the Desktop API lacks mail
 * or browse support, it clicks the mail label and activates the first link of the HTML pane. Each
 * action must open the window titled ERROR with the expected message, and pressing its OK button
 * must leave the panel showing.
 */
package app.about;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeFalse;

import java.awt.Desktop;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.net.URL;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.HyperlinkEvent;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import about.HtmlPane;
import app.buttons.OkButton;
import labelpanel.LabelPanel;
import swingtest.WindowFinder;

/**
 * The info box of the side panel. Where the machine offers no mail or browser program (as under Xvfb), the code's
 * own error dialog is the result of a mail label or a link, and closing it leaves the program running.
 */
class InfoPanelTest
{
    InfoPanel info;

    @BeforeEach
    void show() throws Exception
    {
        // The panel is built and shown on the event thread, as Swing requires.
        SwingUtilities.invokeAndWait(() -> {
            info = new InfoPanel();
            JFrame frame = new JFrame();
            frame.add(info);
            frame.pack();
            frame.setVisible(true);
        });
    }

    @AfterEach
    void hide() throws Exception
    {
        // Disposing every window, error dialogs included, leaves nothing open for the next test.
        SwingUtilities.invokeAndWait(() -> {
            for (Window w : Window.getWindows())
            {
                w.dispose();
            }
        });
    }

    /**
     * Runs the action on the event thread, then waits for the window titled ERROR. It checks that
     * window's first text area for the message, closes it with its OK button, and requires the
     * panel to still be showing.
     */
    void expectErrorDialog(Runnable userAction, String message) throws Exception
    {
        SwingUtilities.invokeAndWait(userAction);
        Window error = WindowFinder.awaitWindow("ERROR");
        assertTrue(WindowFinder.findAll(error, JTextArea.class).get(0).getText().contains(message));
        WindowFinder.press(error, OkButton.class);
        assertTrue(info.isShowing());
    }

    @Test
    void versionValuesMailLabelsAndWebPages() throws Exception
    {
        List<String> values = WindowFinder.findAll(info, JLabel.class).stream().map(l -> l.getText().trim()).toList();
        assertTrue(values.containsAll(List.of("DiscoveryMat.jar", "Alex Doe", "2.1.4")), values.toString());
        assertTrue(values.indexOf("Build Number:") >= 0 && !values.contains("null"), values.toString());

        // Where mail is supported, the click would hand the address to a real mail program, so the
        // rest of the test is skipped.
        assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.MAIL));
        LabelPanel mail = WindowFinder.findAll(info, LabelPanel.class).get(0);
        expectErrorDialog(() -> mail.dispatchEvent(new MouseEvent(mail, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 1, false)),
                "support Dektop action");

        HtmlPane page = WindowFinder.findAll(info, HtmlPane.class).get(0);
        // The page text may arrive after the panel shows, so this polls up to 100 times at 50 ms,
        // about five seconds, before the assertion below.
        for (int i = 0; i < 100 && !page.getText().contains("DiscoveryMat - Software"); i++)
        {
            Thread.sleep(50);
        }
        assertTrue(page.getText().contains("DiscoveryMat - Software"), page.getText());
        URL link = new URL((String) ((HTMLDocument) page.getDocument()).getIterator(HTML.Tag.A).getAttributes()
                .getAttribute(HTML.Attribute.HREF));
        assumeFalse(Desktop.isDesktopSupported() && Desktop.getDesktop().isSupported(Desktop.Action.BROWSE));
        expectErrorDialog(() -> page.fireHyperlinkUpdate(new HyperlinkEvent(page, HyperlinkEvent.EventType.ACTIVATED,
                link)), "support Dektop action");
    }
}
