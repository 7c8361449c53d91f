/*
 * Drives the whole program through one Test file, which is imported, selected and sent through
 * ToLibrary. The first attempt uses a formula whose percentages sum to 110, then there is one
 * attempt per file format with a good formula. After each good one, the test waits for the Library
 * list to grow and for a tab titled with the formula. It then loads the written file with
 * MaterialsLoader and compares its potentials and characteristics, type by type, with the Test's.
 * The program and temporary folder are static and shared, and the frame is disposed after all
 * tests.
 */
package app.composition;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static swingtest.Program.awaitSize;
import static swingtest.Program.data;
import static swingtest.Program.pick;

import java.awt.Window;
import java.io.File;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.buttons.OkButton;
import app.convert.test.ConvertTestFrame;
import app.discovery.MaterialType;
import app.discovery.MaterialsLoader;
import app.file.FileFormat;
import app.material.SolutionType;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;
import app.tabs2.TabsPanel;
import swingtest.Program;
import tabpanel.TabHeader;
import swingtest.WindowFinder;

/**
 * "ToLibrary" on a selected Test opens the composition dialog; an unreadable formula is named in an alert and
 * the dialog comes back; a good one writes the alloy in the chosen format, adds it to the Library list and a graph tab,
 * and the file loads back through the Library import with the Test's values.
 */
class TestToLibraryTest
{
    static Program program;

    @TempDir
    static Path folder;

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
    void aTestBecomesAnAlloyInEachFormatAfterAnUnreadableFormula() throws Exception
    {
        TabsPanel tabs = program.panel.getSidePanel().getTabsPanel();
        JList<?> tests = tabs.getTestTab().getListPanel().getList();
        JList<?> library = tabs.getLibraryTab().getListPanel().getList();
        // The test waits for the Test list to hold the imported entry before reading it.
        pick(program.panel.getSidePanel().getTopPanel().getImportPanel().getTestButton(), data("Test/Myster03.xml"));
        awaitSize(tests, 1);
        SimpleSolution test = (SimpleSolution) tests.getModel().getElementAt(0);
        SwingUtilities.invokeAndWait(() -> tests.setSelectedIndex(0));

        // The click is queued rather than waited for, and awaitFrame(null) accepts any showing
        // composition dialog.
        SwingUtilities.invokeLater(tabs.getTestTab().getToLibraryButton()::doClick);
        ConvertTestFrame first = fill(awaitFrame(null), "Cu90_Pb20", FileFormat.xls);
        // the alert is modal on the event thread, so the click must not be waited for
        SwingUtilities.invokeLater(WindowFinder.findAll(first, OkButton.class).get(0)::doClick);
        Window alert = WindowFinder.awaitWindow("Alert");
        assertTrue(Program.text(alert).contains("SumProportion = 110.0 diferent of 100"), Program.text(alert));
        WindowFinder.press(alert, OkButton.class);
        // After the alert, the dialog comes back as a different window, and its title keeps the
        // refused formula.
        ConvertTestFrame again = awaitFrame(first);
        assertEquals("Cu90_Pb20", again.getTitle());

        // There is one formula per format, indexed by the format's ordinal, so this array needs an
        // entry for each FileFormat value.
        String[] formulas = {"Cu90_Pb10", "Cu99.9_Pb0.1", "Fe98_C2"};
        for (FileFormat format : FileFormat.values())
        {
            String formula = formulas[format.ordinal()];
            // The first format reuses the dialog already open; each later format needs a new
            // ToLibrary click.
            if (format.ordinal() > 0)
            {
                SwingUtilities.invokeLater(tabs.getTestTab().getToLibraryButton()::doClick);
                again = awaitFrame(again);
            }
            WindowFinder.press(fill(again, formula, format), OkButton.class);
            // The Library list holds one alloy for each format written so far.
            awaitSize(library, format.ordinal() + 1);
            assertTrue(WindowFinder.findAll(program.frame, TabHeader.class).stream()
                    .anyMatch(tab -> tab.getTitle().trim().equals(formula)), formula);

            // The file is named by the formula plus the format's extension, inside the folder
            // typed into the dialog. The loaded alloy must carry the formula as its name.
            MaterialsLoader loader = new MaterialsLoader(
                    List.of(new File(folder.toFile(), FileFormat.withExtension(formula, format))), MaterialType.ALLIAGE);
            loader.run();
            Mixture back = (Mixture) loader.getMaterials().get(0);
            assertEquals(formula, back.source().getName());
            for (SolutionType type : SolutionType.values())
            {
                assertArrayEquals(test.reactionsFor(type).getPotentials(), back.reactionsFor(type).getPotentials());
                assertTrue(test.reactionsFor(type).getCharacteristic().matches(back.reactionsFor(type).getCharacteristic()));
            }
        }
    }

    /** Waits for a showing composition dialog other than the given one. */
    private static ConvertTestFrame awaitFrame(ConvertTestFrame other) throws InterruptedException
    {
        // Polls all windows up to 200 times at 50 ms intervals, about ten seconds, and fails the
        // test if no matching dialog shows.
        for (int i = 0; i < 200; i++)
        {
            for (Window w : Window.getWindows())
            {
                if (w instanceof ConvertTestFrame && w.isShowing() && w != other)
                {
                    return (ConvertTestFrame) w;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no composition dialog");
    }

    private static ConvertTestFrame fill(ConvertTestFrame frame, String formula, FileFormat format) throws Exception
    {
        SwingUtilities.invokeAndWait(() -> {
            List<JTextComponent> fields = WindowFinder.findAll(frame, JTextComponent.class);
            // Only editable text fields count: the first takes the folder and the second the
            // formula. The radio button labelled with the format's name selects the format.
            fields.removeIf(field -> !field.isEditable());
            fields.get(0).setText(folder.toString());
            fields.get(1).setText(formula);
            WindowFinder.findAll(frame, JRadioButton.class).stream()
                    .filter(b -> b.getText().equals(format.name())).findFirst().get().setSelected(true);
        });
        return frame;
    }
}
