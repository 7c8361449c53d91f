package app.material;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.junit.jupiter.api.Assertions;

/**
 * Série temporelle : le capacité initiale est connue 
 * Capacité constante durant toute la du programme,
 *   la longueur ne peut que augmenter,
 *   jusqu'à la capacité max de la série
 * 
 */

// argument capacity
// La série ne peut qu'augmenter MAIS on peut controler la taille du support NON

public class ScanBuffer {
	
	private int capacity;
	private int timeStep; // interval de temps entre les valeurs successives
	private List<Float> rawValues; // config initiale ; les valeurs manquantes sont -9999
	private List<Float> correctedValues; // config finale
	private int count;

	
	public ScanBuffer(int compte, int dtMillis) {
		this.capacity = compte;
		this.timeStep = dtMillis;
		this.rawValues = new ArrayList<>(compte);
		this.correctedValues = new ArrayList<>(compte);
		initLists();
		count = 0; 
	}
	
	public String toString() {
		StringBuilder sb = new StringBuilder("ScanAtomes");
		sb.append("\n\t[");
		sb.append("\n\tsize             = " + count);
		sb.append("\n\tdt               = " + timeStep);
		sb.append("\n\t#DataErroner     = " + countMissing());
		sb.append("\n\tlistDataBrute    = " + rawValues);
		sb.append("\n\tlistDataCorriger = " + correctedValues);
		sb.append("\n\t]");
		return sb.toString();
	}
		
	/**
	 * Each call re-interpolates the whole raw list, then overwrites every slot after the newest
	 * one with the first corrected value. Adding beyond capacity throws from List.set.
	 */
	public void add(float value) {
		count++;
		// Enregistrer dans les données brutes
		rawValues.set(count-1, value);
		// Compléter avec les données brutes corrigées (raccord linéaire)
		GapInterpolator gapInterpolator = new GapInterpolator(-9999.0F, rawValues);
		gapInterpolator.fillGaps();
		correctedValues = gapInterpolator.getValues();
		float offset = correctedValues.get(0); 
		overwriteFrom(correctedValues, offset, count+1);
	}
	
	public float[] toCorrectedArray() {
		return toArray(correctedValues);
	}
	
	public double[] toCorrectedDoubles() {
		return toDoubleArray(correctedValues);
	}

	/**
	 * The 61-point result requires enough corrected values for subsample's final assertion to
	 * hold.
	 */
	public float[] toSampledArray() {
		// profil interpolé et array de dimension SAMPLES_COUNT
		final int SAMPLES_COUNT = 61; // nombre de points saignets dans le modèle numérique
		return subsample(toCorrectedArray(), SAMPLES_COUNT);
	}

	public int countMissing() {
		int count = 0;
		for (Float x : rawValues) {
			if (x==-9999.0F) count++;
		}
		return count;
	}

	public int getCapacity() {
		return capacity;
	}

	public int getCount() {
		return count;
	}

	public int getTimeStep() {
		return timeStep;
	}


	/**
	 * Takes every saut-th value starting from the first. Example: size 100, 61 samples: padded
	 * 122, saut 2, 1+60*2=121>100 so saut becomes 1, yielding the first 61 values.
	 */
	public static float[] subsample(float[] corrected, int samplesCount) {
		float[] data = new float[samplesCount];
		int size = corrected.length;
		int saut = samplingStep(size, samplesCount);
		System.out.println("ScanToAtomes : sampling : saut = "+saut);
		int i=1;
		int count = 1;
		while (i <= size) {
			Assertions.assertTrue(count<=samplesCount);
			data[count-1] = corrected[i-1];
			if (count==samplesCount)  break;
			count++;
			i += saut;
		}
		Assertions.assertTrue(count==samplesCount);
		return data;
	}
	
	private static float[] toArray(List<Float> valuesList) {
		float[] values = new float[valuesList.size()];
		int k=1;
		for (Float value : valuesList) {
			values[k-1] = value.floatValue();
			k++;
		}
		return values;
	}
	
	private static double[] toDoubleArray(List<Float> valuesList) {
		double[] values = new double[valuesList.size()];
		int k=1;
		for (Float value : valuesList) {
			values[k-1] = value.doubleValue();
			k++;
		}
		return values;
	}
	
	/**
	 * Picks the largest step for which samplesCount picks still fit when size is an exact
	 * multiple; otherwise it tries one step down from the padded quotient, but never below one.
	 */
	private static int samplingStep(int size, int aSubsampleCount) {
		int r = size % aSubsampleCount;
		int result;
		if (r==0) {
			result = size / aSubsampleCount ;
		}
		else {
			long sizePadded = nextMultiple(size,aSubsampleCount);
			Assertions.assertTrue(sizePadded % aSubsampleCount==0);
			int saut = (int) sizePadded / aSubsampleCount ;
			int compte = 1+(aSubsampleCount-1)*saut;
			if (compte>size && saut>1)  saut--;
			result = saut;
		}
		return result;
	}

	/**
	 * Linear search; b must be positive or the loop never ends.
	 */
	public static long nextMultiple(long a, long b) {
		long m = a;
		while (m % b != 0) {
			m++;
		}
		return m;
	}

	
	
	
	private void initLists() {
		fill(rawValues, -9999.0F, capacity);
		fill(correctedValues, 0.0F, capacity);
	}
	
	private static void fill(List<Float> valuesList, float value, int size) {
		for (int i=1; i<=size; i++) {
			valuesList.add(value);
		}
		Assertions.assertTrue(valuesList.size()==size);
	}
	
	/**
	 * offset is 1-based; an offset one past the end leaves the list unchanged.
	 */
	private static void overwriteFrom(List<Float> valuesList, float value, int offset) {
		ListIterator<Float> li = valuesList.listIterator(offset-1);
	    while(li.hasNext()){
	        li.next();
	        li.set(value);
	    }		
	}
	
}
