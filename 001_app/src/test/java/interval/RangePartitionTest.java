package interval;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The matching cuts the Tests 1..n into slices, one per task: every Test in exactly one slice, in order, the first
 * slices one larger when n does not divide evenly, never an empty slice.
 */
class RangePartitionTest
{
    /**
     * Each slice is written as "lower..upper" so a whole partition compares as one list.
     */
    private static List<String> slices(int tests, int tasks)
    {
        List<String> out = new ArrayList<>();
        for (IndexRange slice : new RangePartition(new IndexRange(1, tests), tasks).getParts())
        {
            out.add(slice.getLowerInt() + ".." + slice.getUpperInt());
        }
        return out;
    }

    @Test
    void everyTestFallsInOneSlice()
    {
        // 10 Tests over 3 tasks is 4+3+3: the one left over goes to the first slice.
        assertEquals(List.of("1..4", "5..7", "8..10"), slices(10, 3));
        // With more tasks than Tests there is one slice per Test and no empty slice.
        assertEquals(List.of("1..1", "2..2"), slices(2, 16));
    }
}
