/*
 * Drives one shared Program through the Data tab's import buttons. Each test picks files on a
 * button with pick, waits with awaitSize until that tab's list reaches the expected count, then
 * casts entries to their material class and checks one stored value. The program is built once for
 * the class and disposed after all tests, so the tests share one window. Each test fills a
 * different tab's list, so their counts do not mix.
 */
package app.ui.importer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.Program.awaitSize;
import static swingtest.Program.data;
import static swingtest.Program.pick;

import java.awt.Window;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JList;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.buttons.OkButton;
import app.data.ImportPanel;
import app.material.ScanRecord;
import app.material.SolutionType;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;
import app.tabs2.TabsPanel;
import swingtest.Program;
import swingtest.WindowFinder;

/**
 * The Data tab's Library, Test and Sample buttons load the chosen .xls, .xml and .bin files (or a folder
 * of them) into their lists; a file that fails is named in an alert and the others still load.
 */
class ImportTest
{
    static Program program;
    static ImportPanel buttons;
    static TabsPanel tabs;

    @BeforeAll
    static void start() throws Exception
    {
        program = new Program();
        buttons = program.panel.getSidePanel().getTopPanel().getImportPanel();
        tabs = program.panel.getSidePanel().getTabsPanel();
    }

    @AfterAll
    static void stop()
    {
        program.frame.dispose();
    }

    @Test
    void libraryFilesOfTheThreeFormatsFillTheLibraryList() throws Exception
    {
        // The list is read from the Library tab, while the button that fills it comes from the
        // separate import panel.
        JList<?> list = tabs.getLibraryTab().getListPanel().getList();
        pick(buttons.getLibraryButton(), data("Library/Cu90_Pb10.xls"), data("Library/Cu70_Zn30.xml"),
                data("Library/Al95_Mg5.bin"));
        // Waits for all three entries before reading the model, so the reads do not run ahead of
        // the load.
        awaitSize(list, 3);
        // The picked order was Cu90, Cu70, Al95, but the list is expected in name order, so index
        // 2 is Cu90_Pb10, the .xls file.
        assertEquals("[Al95_Mg5, Cu70_Zn30, Cu90_Pb10]", List.of(list.getModel().getElementAt(0),
                list.getModel().getElementAt(1), list.getModel().getElementAt(2)).toString());
        Mixture copper = (Mixture) list.getModel().getElementAt(2);
        assertEquals(127f, copper.reactionsFor(SolutionType.Henniez).getPotentials()[0]);
    }

    @Test
    void aTestWithoutSixtyOnePointsIsNamedAndTheOthersLoad(@TempDir Path dir) throws Exception
    {
        JList<?> list = tabs.getTestTab().getListPanel().getList();
        pick(buttons.getTestButton(), Program.copies(dir, "Test/Myster01.xls", "bad/Myster60.xml", "Test/Myster03.xml",
                "Test/Myster05.bin"));
        Window alert = WindowFinder.awaitWindow("Alert");
        // The expected text is the prefix, a newline, a tab, the file name and a newline; the
        // second argument prints the whole alert text on failure.
        assertTrue(Program.text(alert).contains("Object not loaded : \n\tMyster60.xml\n"), Program.text(alert));
        // The alert is closed with OK before the list is checked, and three of the four picked
        // files must still arrive.
        WindowFinder.press(alert, OkButton.class);
        awaitSize(list, 3);
        SimpleSolution first = (SimpleSolution) list.getModel().getElementAt(0);
        // Index 60 is the 61st and last point a full Test holds.
        assertEquals(89f, first.reactionsFor(SolutionType.KNO3).getPotentials()[60]);
    }

    @Test
    void aFolderOfSamplesFillsTheSampleList() throws Exception
    {
        JList<?> list = tabs.getSampleTab().getListPanel().getList();
        // The folder itself is picked, not its files, and all four samples in it are expected in
        // the list.
        pick(buttons.getSampleButton(), data("Sample"));
        awaitSize(list, 4);
        ScanRecord longest = (ScanRecord) list.getModel().getElementAt(3);
        assertEquals("Atome_NaSesq_03", longest.source().getName());
        assertEquals(SolutionType.NaSesq, longest.getMeta().getSolutionType());
        float[] scan = longest.getScan().toCorrectedArray();
        // List.of holds Integer 80 and Float values, and equals compares boxed types, so 80 must
        // stay an int and the others float literals; writing 221 instead of 221f would fail.
        assertEquals(List.of(80, 221f, 120.7f, 119.3f), List.of(scan.length, scan[0], scan[60], scan[79]));
    }
}
