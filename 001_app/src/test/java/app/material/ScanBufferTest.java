package app.material;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.opentest4j.AssertionFailedError;

/**
 * The rules a scan's values rest on: missing readings (-9999) are filled from the known ones, and the 61 points
 * of a Sample are taken from a scan that holds at least that many.
 */
class ScanBufferTest
{
    private static List<Float> filled(float... values)
    {
        GapInterpolator gaps = new GapInterpolator(-9999f, values);
        gaps.fillGaps();
        return gaps.getValues();
    }

    @Test
    void aGapAtEitherEndTakesTheOnlyKnownValue()
    {
        // With one known value, every gap takes that value, whether it is at the start or the end.
        assertArrayEquals(new Object[] { 5f, 5f }, filled(-9999f, 5f).toArray());
        assertArrayEquals(new Object[] { 3f, 3f, 3f }, filled(-9999f, 3f, -9999f).toArray());
        assertArrayEquals(new Object[] { 5f, 5f }, filled(5f, -9999f).toArray());
        // With two known values, the leading gaps carry on their slope: 4 and 6 step by 2, so
        // going back from 4 gives 2 and then 0.
        assertArrayEquals(new Object[] { 0f, 2f, 4f, 6f }, filled(-9999f, -9999f, 4f, 6f).toArray());
    }

    @Test
    void aScanShorterThanASampleIsRefused()
    {
        float[] fifty = new float[50];
        fifty[1] = 1;
        // 50 points is under the 61 asked for, so subsample fails here instead of padding the
        // scan.
        assertThrows(AssertionFailedError.class, () -> ScanBuffer.subsample(fifty, 61));
    }
}
