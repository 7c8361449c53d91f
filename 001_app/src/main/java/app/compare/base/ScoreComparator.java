/*
 * Orders SolutionScore objects by value, largest first, because right is compared to left. Any
 * other object type makes compare throw ClassCastException.
 */
package app.compare.base;

import java.util.Comparator;

@SuppressWarnings("rawtypes")
class ScoreComparator implements Comparator
{
	public int compareScores(SolutionScore left, SolutionScore right)
	{
		Float dLeft = new Float(left.getValue());
		Float dRight = new Float(right.getValue());
		// Example: values 5 and 2 give a negative result, so 5 sorts first.
		return dRight.compareTo(dLeft);
	}

	@SuppressWarnings("unchecked")
	@Override
	public int compare(Object o1, Object o2)
	{
		return compareScores((SolutionScore)o1,(SolutionScore)o2);
	}
}
