/*
 * Fills runs of a sentinel missing value in a float series by linear interpolation over 1-based
 * indices, working in place. fillGaps finds the first gap, treats it as inner, leading or
 * trailing, overwrites it from a line through known values, and recurses until findGap returns
 * null. Inner gaps join their two known neighbours; edge gaps extend the line through the two
 * nearest known values on one side.
 */
package app.material;

import interval.IndexRange;
import interval.LinearFunction;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Assertions;

public class GapInterpolator {

	private float[] values;
	private float missingValue;
	
	
	/**
	 * Needs at least two values, otherwise assertTrue throws; the array is kept rather than
	 * copied, so filling changes the caller's array.
	 */
	public GapInterpolator(float missingValue, float[] values) {
		Assertions.assertTrue(values.length>=2);
		this.missingValue = missingValue;
		this.values = values;
	}

	public GapInterpolator(float missingValue, List<Float> valuesList) {
		this(missingValue, toArray(valuesList));
	}

	public void fillGaps() {
		if (values.length>=2) {
			fillNextGap();
			Assertions.assertTrue(isComplete());
		}
	}

	public List<Float> getValues() {
		return toList(values);
	}

	private boolean isComplete() {
		for (int i=1; i<=values.length; i++) {
			if (values[i-1]==missingValue)  return false;
		}
		return true;
	}

	private void fillNextGap() {
		int size = values.length;
		IndexRange gap = findGap();
		if (gap!=null) {
			
			// Example: {1, M, M, 4} gives gap [2,3], an inner gap filled from indices 1 and 4 with
			// 2 and 3. A gap touching index 1 is leading; one reaching the last index is trailing.
			if (gap.getLowerInt()>1 && gap.getUpperInt()<size)  fillInnerGap(gap);
			else if (gap.getLowerInt()==1)  fillLeadingGap(gap);
			else if (gap.getUpperInt()==size)  fillTrailingGap(gap);
						
			// Each pass removes one gap, so the recursion depth equals the number of gaps.
			fillNextGap();
		}
	}
	
	/**
	 * Indices valides dans [1,n]
	 * 
	 * @return null si pas de trou (donc couverture complète)
	 */
	private IndexRange findGap() {
		int size = values.length;
		for (int index=1; index<=size; index++) {
			if (values[index-1]==missingValue) {
				if (index<size) {
					int j=index+1;
					int length=0;
					// Counts the further consecutive missing entries so the range covers the whole
					// run; {M, M, 5, 7} gives index 1, length 1, range [1,2].
					while (j<=size && values[j-1]==missingValue) {
						length++;
						j++;
					}
					return new IndexRange(index,index+length);
				}
				else {
					return new IndexRange(size,size); // dernière valeur manquante
				}
			}
		}
		return null;
	}

	
	
	private void fillLeadingGap(IndexRange gap) {
		int size = values.length;
		// Interpolation linéaire entre gap.end()+1 et next non null
		int start = gap.getUpperInt()+1;
		int end = start+1;
		while(end<=size && values[end-1]==missingValue) end++;
		// If no second known value follows, the gap gets a slope-0 line at the first known value
		// after it, so it is filled with that constant.
		if (end>size) { interpolate(values, new LinearFunction(0, values[start-1]), 1, gap.getUpperInt()); return; }
		
		Assertions.assertTrue(end<=values.length);
		Assertions.assertTrue(values[start-1]!=missingValue);
		Assertions.assertTrue(values[end-1]!=missingValue);
		// Example: {M, 2, 4} uses indices 2 and 3, giving slope 2 and intercept -2, so index 1
		// becomes 0.
		LinearFunction line = lineBetween(values, start, end);
		interpolate(values, line, 1, gap.getUpperInt());
	}
	
	private void fillTrailingGap(IndexRange gap) {
		int size = values.length;
		// Interpolation linéaire entre gap.start()-1 et previous non null
		int end = gap.getLowerInt()-1;
		int start = end-1;
		// When the gap starts at index 2, only one known value precedes it, so that value is
		// repeated to the end.
		if (start<1) { interpolate(values, new LinearFunction(0, values[end-1]), gap.getLowerInt(), size); return; }
		while(values[start-1]==missingValue && start>=2) start--;
		
		Assertions.assertTrue(start>=1);
		Assertions.assertTrue(values[start-1]!=missingValue);
		Assertions.assertTrue(values[end-1]!=missingValue);
		LinearFunction line = lineBetween(values, start, end);
		interpolate(values, line, gap.getLowerInt(), size);
	}
	
	private void fillInnerGap(IndexRange gap) {
		// Interpolation linéaire entre valeurs réelles juste après et avant (non nulles)
		int start = gap.getLowerInt()-1;
		int end = gap.getUpperInt()+1;
		Assertions.assertTrue(start>=1);
		Assertions.assertTrue(end<=values.length);
		LinearFunction line = lineBetween(values, start, end);
		interpolate(values, line, start+1, end-1);
	}

	// valeurs et indices
	//   (x1,y1), (x2,y2)
	private static final LinearFunction lineBetween(float[] values, int start, int end) {
		float y1 = values[start-1];
		// The slope is taken over the index distance, and the intercept makes the line pass
		// through (start, values[start-1]); start 1 with value 1 and end 4 with value 4 give a=1,
		// b=0.
		float a = (values[end-1]-y1)/(end-start);
		float b = y1 - a*start;
		return new LinearFunction(a,b);
	}
	
	// interpolation discrète : index, pas entiers
	private static final void interpolate(float[] values, LinearFunction line, int start, int end) {
		for (int i=start; i<=end; i++)  values[i-1] = (float) line.apply(i);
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
	
	private static List<Float> toList(float[] values) {
		List<Float> valuesList = new ArrayList<>(values.length);
		for (float x : values) {
			valuesList.add(x);
		}
		return valuesList;
	}


	
}
