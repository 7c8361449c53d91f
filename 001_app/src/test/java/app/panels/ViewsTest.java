/*
 * Loads a Library folder and a Sample folder once into a shared Program. Each test then presses
 * View or Compare on a side list and inspects the tab that appears in the main panel's first
 * JTabbedPane. start() waits until the lists hold 3 and 4 records, so each test can select up to
 * those counts. The tests share the program and its result tabs, so each finds its own tab by
 * header title rather than by index. The frame is disposed once all the tests have run.
 */
package app.panels;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.Program.awaitSize;
import static swingtest.Program.data;
import static swingtest.Program.pick;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JList;
import javax.swing.JSlider;
import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import app.buttons.OkButton;
import app.elementmap.AtomeNode;
import app.elementtable.GraphPanel;
import app.tabs2.TabsPanel;
import swingtest.Program;
import swingtest.WindowFinder;
import tabpanel.TabHeader;
import torrario.controls.GridPanel;
import viewer.ViewerPanel;

/**
 * View on the Library list shows a grid of graphs, one per item with its three reaction curves, with row buttons
 * and a cell-size slider; View on the Sample list shows one view per scan; Compare overlays scans of one
 * length in a "Compare" tab, and scans of different lengths give an alert.
 */
class ViewsTest
{
    /**
     * Shared by every test; set in start(), and its frame is disposed in stop().
     */
    static Program program;
    static TabsPanel tabs;
    /**
     * The first JTabbedPane under the main panel, where the result tabs are added.
     */
    static JTabbedPane results;

    @BeforeAll
    static void start() throws Exception
    {
        program = new Program();
        tabs = program.panel.getSidePanel().getTabsPanel();
        results = WindowFinder.findAll(program.panel.getMainPanel(), JTabbedPane.class).get(0);
        // Each import is followed by awaitSize, so no test starts before its list is filled with 3
        // or 4 records.
        pick(program.panel.getSidePanel().getTopPanel().getImportPanel().getLibraryButton(), data("Library"));
        awaitSize(tabs.getLibraryTab().getListPanel().getList(), 3);
        pick(program.panel.getSidePanel().getTopPanel().getImportPanel().getSampleButton(), data("Sample"));
        awaitSize(tabs.getSampleTab().getListPanel().getList(), 4);
    }

    @AfterAll
    static void stop()
    {
        program.frame.dispose();
    }

    @Test
    void libraryViewIsAGridOfThreeCurveGraphs() throws Exception
    {
        // Selecting 3 library items gives a tab titled Compositions(3).
        Component tab = press(tabs.getLibraryTab().getListPanel().getList(), 3,
                tabs.getLibraryTab().getBar().getViewButton(), "Compositions(3)");
        List<GraphPanel> graphs = WindowFinder.findAll((Container) tab, GraphPanel.class);
        assertEquals(3, graphs.size());
        for (GraphPanel<?> graph : graphs)
        {
            // Each graph's viewer model holds three nodes, one per reaction curve.
            assertEquals(3, WindowFinder.findAll(graph, ViewerPanel.class).get(0).getModel().getNodes().size());
        }
        GridPanel grid = WindowFinder.findAll((Container) tab, GridPanel.class).get(0);
        // Before any change, the grid shows 4 rows.
        assertEquals(4, grid.getRows());
        // The button labelled 1 sets the grid to a single row.
        JButton oneRow = WindowFinder.findAll((Container) tab, JButton.class).stream()
                .filter(b -> "1".equals(b.getText())).findFirst().get();
        SwingUtilities.invokeAndWait(oneRow::doClick);
        // The slider is moved on the event thread, after which the grid reports 1 row and a cell
        // width of 300.
        SwingUtilities.invokeAndWait(() -> WindowFinder.findAll((Container) tab, JSlider.class).get(0)
                .setValue(300));
        assertEquals(List.of(1, 300), List.of(grid.getRows(), grid.getCellSize().width));
    }

    @Test
    void sampleViewShowsEachScan() throws Exception
    {
        Component tab = press(tabs.getSampleTab().getListPanel().getList(), 4, tabs.getSampleTab().getBar()
                .getViewButton(), "Atomes(4)");
        // One AtomeNode is shown per selected scan.
        assertEquals(4, WindowFinder.findAll((Container) tab, AtomeNode.class).size());
    }

    @Test
    void compareOverlaysScansOfOneLengthOnly() throws Exception
    {
        JList<?> list = tabs.getSampleTab().getListPanel().getList();
        // Comparing the first three scans gives three nodes. The tab count is taken afterwards, so
        // it can show that the refused compare below adds no tab.
        Component tab = press(list, 3, tabs.getSampleTab().getCompareButton(), "Compare");
        assertEquals(3, ((ViewerPanel) tab).getModel().getNodes().size());
        int count = results.getTabCount();
        // Indices 0 to 3 add the fourth scan, which makes the selection mixed in length, so
        // Compare shows an alert instead of a tab.
        SwingUtilities.invokeAndWait(() -> list.setSelectionInterval(0, 3));
        // invokeLater leaves the test thread free to await and close the alert.
        SwingUtilities.invokeLater(tabs.getSampleTab().getCompareButton()::doClick);
        Window alert = WindowFinder.awaitWindow("Alert");
        assertTrue(Program.text(alert).contains("You must select element of same size!"));
        WindowFinder.press(alert, OkButton.class);
        // The count is unchanged: the refused compare added no tab.
        assertEquals(count, results.getTabCount());
    }

    /** Selects the first records, presses the button and gives the result tab of that title. */
    private static Component press(JList<?> list, int selected, JButton button, String title) throws Exception
    {
        // Selection and click run in one event-thread task, so the button acts on the new
        // selection.
        SwingUtilities.invokeAndWait(() -> {
            // Selects indices 0 to selected-1; for example, selected 3 gives 0, 1 and 2.
            list.setSelectionInterval(0, selected - 1);
            button.doClick();
        });
        // Every tab is searched because earlier tests left theirs open. The first matching header
        // wins, so a repeated title returns the earliest tab.
        for (int i = 0; i < results.getTabCount(); i++)
        {
            Component header = results.getTabComponentAt(i);
            // Tabs whose header is not a TabHeader are skipped, and titles are trimmed before
            // comparing.
            if (header instanceof TabHeader && ((TabHeader) header).getTitle().trim().equals(title))
            {
                return results.getComponentAt(i);
            }
        }
        // Reached only when no tab has that title.
        throw new AssertionError("no tab " + title);
    }
}
