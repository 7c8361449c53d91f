package app.ui.characteristics;

import app.material.ScanRecord;
import app.material.potential.Characteristic;

import java.util.ArrayList;
import java.util.List;

/**
 * Characteristics of the samples that are to become one test.
 */
public class SampleUtils {

    /**
     * One Characteristic per sample, in list order. A sample holds only its stain flag, so the
     * oscillation and time shift start false.
     */
    public static List<Characteristic> getCharacteristicsList(List<ScanRecord> samples) {
        // The capacity is the sample count, since exactly one characteristic is added per sample;
        // an empty list gives an empty result.
        List<Characteristic> characteristics = new ArrayList<>(samples.size());
        for (ScanRecord sample : samples) {
            characteristics.add(new Characteristic(sample.getMeta().isTache()));
        }
        return characteristics;
    }
}//end SampleUtils
