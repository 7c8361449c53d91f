package app.compare.base;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import app.material.SolutionType;

/**
 * Rankings of the alloys A, B, C, Z against one Test: each solution type orders them by its own distance, the
 * overall ranking by the sum of the three, and each type's share of that sum is its score.
 */
class RankingCompositeTest
{
    // distances to the Test for Henniez, KNO3, NaSesq
    private static final Map<String, float[]> DISTANCES = Map.of(
            "A", new float[] { 1, 10, 4 },
            "B", new float[] { 5, 2, 6 },
            "C", new float[] { 3, 3, 30 },
            "Z", new float[] { 0, 0, 0 });
    private static final List<String> ALLOYS = List.of("A", "B", "C", "Z");
    /**
     * Codes are taken as 1-based: code 1 reads the first column (Henniez), code 3 the last
     * (NaSesq).
     */
    private static final DistanceFunction<String> TABLE = (test, alloy, type) -> DISTANCES.get(alloy)[type.getCode() - 1];

    @Test
    void eachTypeAndTheTotalOrderTheAlloysBestFirst()
    {
        RankingComposite<String> ranking = new RankingComposite<>(ALLOYS, "test", TABLE);
        ranking.run();

        assertEquals(List.of("Z", "A", "C", "B"), ranking.getRankingFor(SolutionType.Henniez).getItems());
        assertEquals(List.of("Z", "B", "C", "A"), ranking.getRankingFor(SolutionType.KNO3).getItems());
        assertEquals(List.of("Z", "A", "B", "C"), ranking.getRankingFor(SolutionType.NaSesq).getItems());
        // Totals: Z 0, B 13, A 15, C 36.
        assertEquals(List.of("Z", "B", "A", "C"), ranking.getDotRanking().getItems());
        // The overall score is the plain sum, 3 + 3 + 30 for C.
        assertEquals(36f, ranking.getDotRanking().getScores().get("C"));
    }

    @Test
    void sharesSplitEachTotalAndAreSortedLargestFirst()
    {
        DistanceTable<String> table = new DistanceTable<>(ALLOYS, "test", TABLE);
        table.run();
        // After run the table holds each type's share of the alloy's total: 5 of B's 13.
        assertEquals(5f / 13, table.getDistance("B", SolutionType.Henniez), 1e-6);
        assertEquals(2f / 13, table.getDistance("B", SolutionType.KNO3), 1e-6);
        // Z's total is 0, and its shares come out as 0.
        assertEquals(0, table.getDistance("Z", SolutionType.NaSesq));

        // These are C's raw distances, largest first; the two 3s tie.
        SolutionScore<String>[] scores = new SolutionScores<>(table, "C").getSortedScores();
        assertEquals(List.of(30f, 3f, 3f), List.of(scores[0].getValue(), scores[1].getValue(), scores[2].getValue()));
        // 30 of C's 36 is 83.3%, shown as 83%.
        assertEquals("NaSesq   ( 30 , 83% )", scores[0].toString().trim());
    }
}
