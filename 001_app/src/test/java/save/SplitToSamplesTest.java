/*
 * Drives the running program as a user would. It imports one Test file through the Data tab's Test
 * button and selects it. Then, for each FileFormat, it opens "Split to Samples", points it at a
 * fresh per-format folder, picks the format's radio button and the options, and presses OK. After
 * each split the Sample list must have grown by three, and the folder is read back through
 * MaterialsLoader, comparing each file's name, corrected potentials and stain flag with the Test's
 * reactions for that solution. A last pass checks that Browse accepts a folder not yet created,
 * then cancels.
 */
package save;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static swingtest.Program.awaitSize;
import static swingtest.Program.data;
import static swingtest.Program.pick;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.bin.Record;
import app.buttons.CancelButton;
import app.buttons.OkButton;
import app.discovery.MaterialType;
import app.discovery.MaterialsLoader;
import app.file.FileFormat;
import app.gui.FolderChooser;
import app.material.ScanRecord;
import app.material.SolutionType;
import app.material.potential.SimpleSolution;
import app.split.SplitDialog;
import app.tabs2.TabsPanel;
import swingtest.Program;
import swingtest.WindowFinder;

/**
 * "ToSamples" on the Test list opens "Split to Samples"; OK writes one Sample file per solution in the chosen
 * format, named from the base name and the ticked options, and adds the three to the Sample list; the files load back
 * through the Sample import with the same values. Its Browser takes a folder that does not exist yet.
 */
class SplitToSamplesTest
{
    /**
     * One program for the whole class, started before all tests and disposed after them.
     */
    static Program program;

    /**
     * Static, so the class-wide temporary folder holds one subfolder per format.
     */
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
    void aTestSplitInEachFormatGivesThreeSamplesThatLoadBack() throws Exception
    {
        TabsPanel tabs = program.panel.getSidePanel().getTabsPanel();
        JList<?> tests = tabs.getTestTab().getListPanel().getList();
        JList<?> samples = tabs.getSampleTab().getListPanel().getList();
        // pick presses the import button, waits until the chooser lists the file, and approves it;
        // awaitSize then waits up to 10 s for the Test list to hold it.
        pick(program.panel.getSidePanel().getTopPanel().getImportPanel().getTestButton(), data("Test/Myster01.xls"));
        awaitSize(tests, 1);
        SimpleSolution test = (SimpleSolution) tests.getModel().getElementAt(0);
        // ToSamples acts on the selected Test.
        SwingUtilities.invokeAndWait(() -> tests.setSelectedIndex(0));
        // Running total of samples, three per format, so after the second format the list must
        // hold 6.
        int count = 0;
        for (FileFormat format : FileFormat.values())
        {
            Path out = Files.createDirectories(folder.resolve(format.name()));
            // invokeLater, because the dialog is modal and invokeAndWait would block here until it
            // closed.
            SwingUtilities.invokeLater(tabs.getTestTab().getToSamplesButton()::doClick);
            SplitDialog<?> dialog = (SplitDialog<?>) WindowFinder.awaitWindow("Split to Samples");
            // The size option is ticked only for xls, so only xls names end with "_size61".
            boolean size = format == FileFormat.xls;
            SwingUtilities.invokeAndWait(() -> {
                dialog.getFolderPanel().getPathField().setText(out.toString());
                WindowFinder.findAll(dialog, JRadioButton.class).stream()
                        .filter(b -> b.getText().equals(format.name())).findFirst().get().setSelected(true);
                for (JCheckBox option : WindowFinder.findAll(dialog, JCheckBox.class))
                {
                    // timestamp is always unticked, which keeps the names predictable; every other
                    // box is ticked, and size only for xls.
                    option.setSelected(!option.getText().equals("timestamp") && (size || !option.getText().equals("size")));
                }
            });
            // The base name is read before OK, since press waits until the dialog is gone.
            String base = dialog.primaryText();
            WindowFinder.press(dialog, OkButton.class);
            awaitSize(samples, count += 3);

            // The folder holds only this format's files, so exactly three must load.
            MaterialsLoader loader = new MaterialsLoader(List.of(out.toFile()), MaterialType.ATOME);
            loader.run();
            assertEquals(3, loader.getMaterials().size(), format.name());
            for (Record record : loader.getMaterials())
            {
                ScanRecord back = (ScanRecord) record;
                SolutionType type = back.getMeta().getSolutionType();
                boolean stain = test.reactionsFor(type).getCharacteristic().isTache();
                // For base B, an xls split of a stained Henniez reaction gives
                // From_(B)_Henniez_tache1_size61, and the same reaction in another format without
                // a stain gives From_(B)_Henniez_tache0.
                assertEquals("From_(" + base + ")_" + type + "_tache" + (stain ? 1 : 0) + (size ? "_size61" : ""),
                        back.source().getName());
                // Values must come back exactly as the Test held them, in every format.
                assertArrayEquals(test.reactionsFor(type).getPotentials(), back.getScan().toCorrectedArray());
                assertEquals(stain, back.getMeta().isTache(),
                        format + " " + type);
            }
        }

        // Browser takes a folder not made yet: the folder check offers to create it on OK
        SwingUtilities.invokeLater(tabs.getTestTab().getToSamplesButton()::doClick);
        SplitDialog<?> dialog = (SplitDialog<?>) WindowFinder.awaitWindow("Split to Samples");
        // Browse opens a modal chooser, so it is also clicked later on the event thread.
        SwingUtilities.invokeLater(dialog.getFolderPanel().getBrowseButton()::doClick);
        FolderChooser chooser = WindowFinder.findAll(WindowFinder.awaitWindow("Open"), FolderChooser.class).get(0);
        File next = folder.resolve("next").toFile();
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(next);
            chooser.approveSelection();
        });
        // The chosen folder shows as its absolute path even though it does not exist.
        assertEquals(next.getAbsolutePath(), dialog.secondaryText());
        // Cancel leaves the dialog without splitting.
        WindowFinder.press(dialog, CancelButton.class);
    }
}
