/*
 * Checks MysteryBuilder's "ToTest" step on refused sample choices and on the reduction from 901
 * points to 61. Refused cases run through Program.closingDialogs, which runs the builder on its
 * own thread and closes each ERROR or Alert dialog with OK, collecting its text. The accepted case
 * starts the builder on the event thread, fills the folder field of the "Convert Samples to Test"
 * frame found by title, presses OK and reads the first record of the DataStore's sample store.
 * Every scan comes from the scan helper as a ramp 0, 1, 2 ..., so a kept point's value equals its
 * index.
 */
package mystery;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import app.buttons.OkButton;
import app.convert.sample.ConvertSamplesFrame;
import app.file.FileFormat;
import app.file.Persistence;
import app.material.AtomMetaData;
import app.material.ScanBuffer;
import app.material.ScanRecord;
import app.material.SolutionType;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;
import swingtest.Program;
import swingtest.WindowFinder;
import torrario.tabs.TabbedPanel;

/**
 * "ToTest" takes exactly three Samples, one per solution, of one length, 61 or 901 points; any other choice
 * gives an alert and no dialog. A Test made of 901-point Samples keeps every 15th point (61 in all).
 */
class ThreeScansTest
{
    /**
     * JUnit fills this with a fresh temporary directory for each test; the Test file is written
     * into it.
     */
    @TempDir
    Path folder;

    /**
     * Short names for the three solutions keep the sample lists below readable.
     */
    static final SolutionType H = SolutionType.Henniez, K = SolutionType.KNO3, N = SolutionType.NaSesq;

    @Test
    void otherChoicesThanOneSampleOfEachSolutionOfOneAllowedLengthAreRefused() throws Exception
    {
        // Each list breaks the rule once: two samples, four samples, a repeated solution (KNO3
        // twice), mixed lengths 61 and 901, and a length of 80, which is neither allowed size.
        List<List<ScanRecord>> refused = List.of(
                List.of(scan(H, 61), scan(K, 61)),
                List.of(scan(H, 61), scan(K, 61), scan(N, 61), scan(H, 61)),
                List.of(scan(H, 61), scan(K, 61), scan(K, 61)),
                List.of(scan(H, 61), scan(K, 61), scan(N, 901)),
                List.of(scan(H, 80), scan(K, 80), scan(N, 80)));
        for (List<ScanRecord> samples : refused)
        {
            List<String> texts = new ArrayList<>();
            // The builder may show a modal alert that blocks it, so it runs off the test thread
            // while closingDialogs answers the alert; texts gets one entry per alert shown.
            Program.closingDialogs(() -> {
                new MysteryBuilder(new DataStore(), null, samples, null, null, null).run();
                return null;
            }, texts);
            // Exactly one alert per refused choice; the sample list is the failure message, so the
            // failing case is named.
            assertEquals(1, texts.size(), samples.toString());
            assertTrue(texts.get(0).contains("You must select 3-element of size=61 or size=901"), texts.get(0));
        }
    }

    @Test
    void samplesOfNineHundredOnePointsMakeATestOfSixtyOne() throws Exception
    {
        DataStore store = new DataStore();
        List<ScanRecord> samples = List.of(scan(N, 901), scan(H, 901), scan(K, 901));
        // The samples come in N, H, K order, not the enum's order. The builder opens a frame, so
        // it is started on the event thread and not waited on; awaitWindow then polls for up to 10
        // s.
        SwingUtilities.invokeLater(() -> new MysteryBuilder(store, null, samples, null, null, new TabbedPanel()).run());
        ConvertSamplesFrame frame = (ConvertSamplesFrame) WindowFinder.awaitWindow("Convert Samples to Test");
        SwingUtilities.invokeAndWait(() -> frame.getFolderPanel().getPathField().setText(folder.toString()));
        WindowFinder.press(frame, OkButton.class);
        // press waits for the frame to close, so the Test is in the store by the time it is read.
        SimpleSolution test = store.getSampleStore().getRecords().get(0);
        for (SolutionType type : SolutionType.values())
        {
            float[] points = test.reactionsFor(type).getPotentials();
            // With a ramp of 901 points and every 15th kept, index k holds 15k: 0, then 15, and at
            // index 60 the value 900, the last of the 901 points, which makes 61 points in all.
            assertEquals(List.of(61, 0f, 15f, 900f), List.of(points.length, points[0], points[1], points[60]));
        }
    }

    /** A scan of 0, 1, 2 ... mV. */
    private static ScanRecord scan(SolutionType type, int points)
    {
        ScanBuffer buffer = new ScanBuffer(points, 15000);
        for (int i = 0; i < points; i++)
        {
            // Each point's value is its index, so the expected Test values follow directly from
            // the kept indices.
            buffer.add(i);
        }
        // The file name joins the solution and the point count, for example Henniez_901.
        return new ScanRecord(buffer, new AtomMetaData(type, false), new Persistence(type + "_" + points, "", FileFormat.xml));
    }
}
