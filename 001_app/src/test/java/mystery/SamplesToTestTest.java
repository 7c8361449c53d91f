/*
 * Imports three Samples, selects them all and, for every FileFormat, opens the convert dialog,
 * sets the folder, format and Fluctuation box, and presses OK. Each written Test is then reloaded
 * with MaterialsLoader as MYSTER and compared, solution by solution, with the Samples it came
 * from. The Test list grows by one each round, and all outputs go into one temp folder.
 */
package mystery;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static swingtest.Program.awaitSize;
import static swingtest.Program.data;
import static swingtest.Program.pick;

import java.io.File;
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

import app.buttons.OkButton;
import app.convert.sample.ConvertSamplesFrame;
import app.discovery.MaterialType;
import app.discovery.MaterialsLoader;
import app.file.FileFormat;
import app.material.ScanRecord;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import app.tabs2.TabsPanel;
import swingtest.Program;
import swingtest.WindowFinder;

/**
 * "ToTest" on three selected Samples (one per solution) opens "Convert Samples to Test"; OK writes the Test in
 * the chosen format, with the characteristics ticked in the dialog, adds it to the Test list, and the file loads back
 * through the Test import with the same values.
 */
class SamplesToTestTest
{
    static Program program;

    /**
     * Static so a single temp folder serves the whole class and holds every format's file.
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
    void threeSamplesMakeATestInEachFormatThatLoadsBack() throws Exception
    {
        TabsPanel tabs = program.panel.getSidePanel().getTabsPanel();
        JList<?> samples = tabs.getSampleTab().getListPanel().getList();
        JList<?> tests = tabs.getTestTab().getListPanel().getList();
        pick(program.panel.getSidePanel().getTopPanel().getImportPanel().getSampleButton(),
                data("Sample/Atome_Henniez_02.bin"), data("Sample/Atome_KNO3_01.xls"), data("Sample/Atome_NaSesq_01.xml"));
        awaitSize(samples, 3);
        // Selects rows 0 to 2, all three Samples, once; the selection stays for every format
        // round.
        SwingUtilities.invokeAndWait(() -> samples.setSelectionInterval(0, 2));
        // The expected size of the Test list, raised by one after each conversion.
        int count = 0;
        for (FileFormat format : FileFormat.values())
        {
            // invokeLater because the click opens the dialog, which is then found by its title.
            SwingUtilities.invokeLater(tabs.getSampleTab().getToTestButton()::doClick);
            ConvertSamplesFrame frame = (ConvertSamplesFrame) WindowFinder.awaitWindow("Convert Samples to Test");
            SwingUtilities.invokeAndWait(() -> {
                frame.getFolderPanel().getPathField().setText(folder.toString());
                // Radio buttons are labelled with the enum names; findFirst().get() throws if a
                // format has no button.
                WindowFinder.findAll(frame, JRadioButton.class).stream()
                        .filter(b -> b.getText().equals(format.name())).findFirst().get().setSelected(true);
                // the first row is the Henniez sample
                WindowFinder.findAll(frame, JCheckBox.class).stream()
                        .filter(b -> b.getText().equals("Fluctuation")).findFirst().get().setSelected(true);
            });
            // Read before OK, since the file to reload is this name with the format's extension
            // added.
            String name = frame.primaryText();
            WindowFinder.press(frame, OkButton.class);
            awaitSize(tests, ++count);

            MaterialsLoader loader = new MaterialsLoader(
                    List.of(new File(folder.toFile(), FileFormat.withExtension(name, format))), MaterialType.MYSTER);
            loader.run();
            SimpleSolution back = (SimpleSolution) loader.getMaterials().get(0);
            for (int i = 0; i < 3; i++)
            {
                ScanRecord sample = (ScanRecord) samples.getModel().getElementAt(i);
                // Each Sample's own solution type selects which reactions of the Test to compare
                // against it.
                Reactions reactions = back.reactionsFor(sample.getMeta().getSolutionType());
                assertArrayEquals(sample.getScan().toCorrectedArray(), reactions.getPotentials(), format.name());
                assertEquals(sample.getMeta().isTache(), reactions.getCharacteristic().isTache());
                // The ticked Fluctuation is expected back as oscillation for row 0 only; rows 1
                // and 2 must read false.
                assertEquals(i == 0, reactions.getCharacteristic().isOscillation(), format + " " + i);
            }
        }
    }
}
