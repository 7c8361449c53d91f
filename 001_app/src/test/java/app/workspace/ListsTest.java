/*
 * Exercises the workspace bars and right-click menu on one shared Program. Each test copies data
 * files into a JUnit temp folder, so Delete only removes copies. The files are imported through
 * the tab's import button, then records are taken off one at a time, always at index 0 with a
 * confirmation. After each step the test checks the list size and whether that record's file still
 * exists.
 */
package app.workspace;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.Program.awaitSize;
import static swingtest.Program.copies;
import static swingtest.Program.pick;

import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Path;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.buttons.OkButton;
import swingtest.Program;
import swingtest.WindowFinder;

/**
 * The bar title counts the list; Select all, Deselect all; Remove takes records off the list, Delete also deletes
 * their files, both after a confirmation; the same from the list's right-click menu.
 */
class ListsTest
{
    /**
     * Shared by both tests; built once and disposed after all tests.
     */
    static Program program;

    @BeforeAll
    static void start() throws Exception
    {
        program = new Program();
    }

    @AfterAll
    static void stop()
    {
        program.frame.dispose();
    }

    @Test
    void barButtonsCountSelectRemoveAndDelete(@TempDir Path dir) throws Exception
    {
        WorkspacePanel<?> tab = program.panel.getSidePanel().getTabsPanel().getTestTab();
        JList<?> list = tab.getListPanel().getList();
        WorkspaceBar bar = tab.getBar();
        // Copies rather than the data files, since Delete removes files from disk.
        File[] files = copies(dir, "Test/Myster01.xls", "Test/Myster03.xml", "Test/Myster05.bin");
        pick(program.panel.getSidePanel().getTopPanel().getImportPanel().getTestButton(), files);
        awaitSize(list, 3);
        // The exact title includes the spaces around the count and a trailing space.
        assertEquals("Workspace Test ( 3 ) ", ((TitledBorder) bar.getBorder()).getTitle());
        // invokeAndWait makes the selection check run only after the click has finished on the
        // event thread.
        SwingUtilities.invokeAndWait(bar.getSelectAllButton()::doClick);
        assertEquals(3, list.getSelectedIndices().length);
        SwingUtilities.invokeAndWait(bar.getDeselectAllButton()::doClick);
        assertEquals(0, list.getSelectedIndices().length);

        // Index 0 is taken to hold the record of files[0], and after its removal that of files[1];
        // the file assertions rely on the list keeping the picked order.
        confirm(list, bar.getRemoveButton());
        awaitSize(list, 2);
        assertTrue(files[0].exists());
        confirm(list, bar.getDeleteButton());
        awaitSize(list, 1);
        assertFalse(files[1].exists());
        assertEquals("Workspace Test ( 1 ) ", ((TitledBorder) bar.getBorder()).getTitle());
    }

    @Test
    void rightClickMenuDeletesAndRemoves(@TempDir Path dir) throws Exception
    {
        JList<?> list = program.panel.getSidePanel().getTabsPanel().getSampleTab().getListPanel().getList();
        File[] files = copies(dir, "Sample/Atome_KNO3_01.xls", "Sample/Atome_NaSesq_01.xml");
        pick(program.panel.getSidePanel().getTopPanel().getImportPanel().getSampleButton(), files);
        awaitSize(list, 2);
        JMenuItem delete = menuItem(list, "Delete");
        // Lists every menu item under the Delete item's parent, in order, so the menu's contents
        // and order are fixed by this string.
        assertEquals("[Delete, Remove, View, Compare, To Myster]", WindowFinder.findAll(delete.getParent(),
                JMenuItem.class).stream().map(JMenuItem::getText).toList().toString());
        // Here Delete goes first, so files[0] is gone, and Remove then leaves files[1] on disk.
        confirm(list, delete);
        awaitSize(list, 1);
        assertFalse(files[0].exists());
        confirm(list, menuItem(list, "Remove"));
        awaitSize(list, 0);
        assertTrue(files[1].exists());
    }

    /** Selects the first record, presses the button and OK in the confirmation. */
    private static void confirm(JList<?> list, AbstractButton button) throws Exception
    {
        // The selection uses invokeAndWait, but the click uses invokeLater: a click that opens a
        // modal confirmation would not return, and invokeAndWait would wait on it forever.
        SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(0));
        SwingUtilities.invokeLater(button::doClick);
        WindowFinder.press(WindowFinder.awaitWindow("Confirm"), OkButton.class);
    }

    /** Selects the first record and opens the right-click menu on it. */
    private static JMenuItem menuItem(JList<?> list, String text) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            list.setSelectedIndex(0);
            // Pressed at 5,5 inside the first row, with one click, BUTTON3 and popupTrigger set to
            // true, so the list handles it as a menu request.
            list.dispatchEvent(new MouseEvent(list, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, true, MouseEvent.BUTTON3));
        });
        // Every window is searched, and only showing items are accepted, so items with the same
        // text from an earlier popup or another menu are skipped.
        for (Window w : Window.getWindows())
        {
            for (JMenuItem item : WindowFinder.findAll(w, JMenuItem.class))
            {
                if (item.isShowing() && item.getText().equals(text))
                {
                    return item;
                }
            }
        }
        // Fails the test at once rather than returning null when no showing item carries the text.
        throw new AssertionError("no menu item " + text);
    }
}
