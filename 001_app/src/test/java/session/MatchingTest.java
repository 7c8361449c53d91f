/*
 * Two checks of matching. The first builds a MainPanel with its components on the event thread
 * over a new DataStore, loads three alloys as library records and two Tests as samples, sets
 * proposals to 3 and matrix lines to 1 in the Options tab, selects everything and clicks Match. It
 * then waits for the result tabs and reads the ranked names and distances. The AppOptions
 * singleton's two counts, which the spinners set, are saved and restored in finally. The second
 * runs a DiscoveryMatcher directly with a pair filter and checks that a filtered item never
 * reaches the ranking.
 */
package session;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static swingtest.WindowFinder.findAll;

import java.awt.Container;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JTabbedPane;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

import app.bin.Record;
import app.bin.RecordBin;
import app.compare.MaterialDistanceMetric;
import app.discovery.filtering.PairFilter;
import app.discovery.matching.DiscoveryMatcher;
import app.discovery.matching.MatchingPipeline;
import app.discovery.MaterialType;
import app.discovery.MaterialsLoader;
import app.file.FileFormat;
import app.file.Persistence;
import app.main.MainPanel;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import app.model.sample.Serie;
import app.settings.AppOptions;
import app.settings.DataStore;
import app.spectrum.NamedSeries;
import app.tabs.ElementTabs;
import app.tabs2.TabsPanel;
import app.wiring.ComponentsInstaller;
import swingtest.TestWebcam;
import tabpanel.TabHeader;

/**
 * "Match" on the Test list, with the proposals chosen in the Options tab, gives one "Matching[name]" tab per
 * Test; a Test equal to an alloy ranks it first with distance 0, the others follow their distances
 * (3,436 and 3,669 on the overview).
 */
class MatchingTest
{
    /**
     * A relative path, resolved against the working directory.
     */
    private static final String DATA = "src/test/resources/data/";

    @Test
    void matchGivesOneRankedTabPerTest() throws Exception
    {
        TestWebcam.install();
        AppOptions options = AppOptions.getInstance();
        int keep = options.getKeepMatchingCount();
        int lines = options.getGridMatchingCount();
        try
        {
            // The whole scenario is cut off after 30 s, so a tab that never appears fails the test
            // instead of hanging the wait loop below.
            assertTimeoutPreemptively(Duration.ofSeconds(30), () -> {
                DataStore store = new DataStore();
                // A one-element array lets the event-thread lambda hand the panel back.
                MainPanel[] main = new MainPanel[1];
                SwingUtilities.invokeAndWait(() -> {
                    main[0] = new MainPanel(store);
                    new ComponentsInstaller(store, main[0]);
                });
                load(store.getSpectrumStore(), MaterialType.ALLIAGE, "Library/Al95_Mg5.bin", "Library/Cu70_Zn30.xml",
                        "Library/Cu90_Pb10.xls");
                // the alloy's own file read as a Test: the same potentials
                load(store.getSampleStore(), MaterialType.MYSTER, "Test/Myster01.xls", "Library/Cu70_Zn30.xml");

                TabsPanel side = main[0].getSidePanel().getTabsPanel();
                SwingUtilities.invokeAndWait(() -> {
                    // All three alloys and both Tests are selected and Match is clicked within one
                    // event-thread task, after the counts are set.
                    side.getOptionsTab().getMatchingPanel().getProposalsSpinner().setValue(3);
                    side.getOptionsTab().getMatchingPanel().getMatrixLinesSpinner().setValue(1);
                    side.getLibraryTab().getListPanel().getList().setSelectionInterval(0, 2);
                    side.getTestTab().getListPanel().getList().setSelectionInterval(0, 1);
                    side.getTestTab().getMatchButton().doClick();
                });

                // The first tabbed pane found holds the results. Tab 0 is not a matching tab, so
                // the loop starts at 1, and two Tests mean a tab count of 3.
                JTabbedPane results = findAll(main[0].getMainPanel(), JTabbedPane.class).get(0);
                // the tabs come from the matching threads, each with its header set after it is added
                while (results.getTabCount() < 3 || results.getTabComponentAt(2) == null)
                {
                    // Polls every 50 ms; only the outer timeout ends a wait that never succeeds.
                    Thread.sleep(50);
                }
                List<String> titles = new ArrayList<>();
                ElementTabs<?> equal = null;
                for (int i = 1; i < results.getTabCount(); i++)
                {
                    String title = ((TabHeader) results.getTabComponentAt(i)).getTitle().trim();
                    titles.add(title);
                    if (title.equals("Matching[Cu70_Zn30]"))
                    {
                        equal = (ElementTabs<?>) results.getComponentAt(i);
                    }
                }
                // Sorted, because the matching threads may finish in either order.
                assertEquals(List.of("Matching[Cu70_Zn30]", "Matching[Myster01]"), titles.stream().sorted().toList());

                // The result has a combined tab for all solutions first, then one tab per
                // solution.
                assertEquals(List.of("[Henniez, KNO3, NaSesq]", "Henniez", "KNO3", "NaSesq"),
                        List.of(equal.getTitleAt(0), equal.getTitleAt(1), equal.getTitleAt(2), equal.getTitleAt(3)));
                // In the combined tab the Test equal to Cu70_Zn30 ranks it first at distance 0,
                // and the other alloys follow by distance.
                assertEquals(List.of("[1] Cu70_Zn30 : 0", "[2] Cu90_Pb10 : 3,436", "[3] Al95_Mg5 : 3,669"),
                        cellTitles(equal, 0));
                // The Henniez tab keeps the same order with smaller distances.
                assertEquals(List.of("[1] Cu70_Zn30 : 0", "[2] Cu90_Pb10 : 1,023", "[3] Al95_Mg5 : 1,108"),
                        cellTitles(equal, 1));
            });
        }
        finally
        {
            // Restored even on failure or timeout, so later tests see the user's counts.
            options.setKeepMatchingCount(keep);
            options.setGridMatchingCount(lines);
        }
    }

    private static List<String> cellTitles(ElementTabs<?> tabs, int index)
    {
        // Every NamedSeries inside the tab, in depth-first order, named as "[rank] name :
        // distance".
        return findAll((Container) tabs.getComponentAt(index), NamedSeries.class).stream().map(NamedSeries::getName)
                .toList();
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static void load(RecordBin bin, MaterialType type, String... names) throws Exception
    {
        List<File> files = new ArrayList<>();
        for (String name : names)
        {
            files.add(new File(DATA + name));
        }
        MaterialsLoader loader = new MaterialsLoader(files, type);
        loader.run();
        SwingUtilities.invokeAndWait(() -> {
            for (Record record : loader.getMaterials())
            {
                bin.addRecord(record);
            }
        });
    }

    @Test
    void theMatchersFiltersDropTheirAlloysBeforeTheRanking()
    {
        Serie test = serie("test", 0);
        Serie near = serie("near", 1);
        Serie kept = serie("kept", 2);
        // Called with the target and a candidate; false for near drops it.
        PairFilter<Serie> notNear = (target, item) -> item != near;
        List<Object> results = new ArrayList<>();
        // near and kept are the candidates, and test is the only target.
        DiscoveryMatcher<Serie> matcher = new DiscoveryMatcher<>(List.of(near, kept), List.of(test),
                new MaterialDistanceMetric(), notNear);
        // Each event's source is collected, and the first is read as the pipeline for the single
        // target.
        matcher.addObserver(event -> results.add(event.getSource()));
        matcher.run();
        // near differs from test by 1 at every point and kept by 2, so only the filter keeps near
        // out of the ranking.
        assertEquals(List.of(kept), ((MatchingPipeline<?>) results.get(0)).getRankedItems());
    }

    private static Serie serie(String name, float level)
    {
        // 61 points of one level, shared by all three solutions.
        float[] values = new float[61];
        Arrays.fill(values, level);
        return new Serie(new SimpleSolution(new Reactions(SolutionType.Henniez, values, new Characteristic()),
                new Reactions(SolutionType.KNO3, values, new Characteristic()),
                new Reactions(SolutionType.NaSesq, values, new Characteristic()),
                new Persistence(name, "", FileFormat.xls)));
    }
}
