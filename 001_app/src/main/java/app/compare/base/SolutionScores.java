/*
 * Builds one SolutionScore per solution type for an item and sums their raw values into total.
 * toString prints the total, then the scores sorted by descending value through ScoreComparator.
 * getSortedScores sorts a copy, so the stored array stays in code order.
 */
package app.compare.base;

import app.material.SolutionType;
import app.numeric.NumericUtils;
import gui.PaddedTextBuilder;

import java.util.Arrays;

public class SolutionScores<T>
{
	private DistanceTable<T> distanceTable;
	private T solution;
	private float total;
	private SolutionScore<T>[] scores;

	public SolutionScores(DistanceTable<T> distanceTable, T solution)
	{
		this.distanceTable = distanceTable;
		this.solution = solution;
		initScores();
	}
	
	@Override
	public String toString()
	{
		var list = getSortedScores();
		var out = new PaddedTextBuilder();
		out.appendPadded(NumericUtils.formatFloat(this.total, 0), 20);
		for (var s : list)
			out.appendPadded(s,26);
		return out.toString();
	}

	
	public SolutionScore<T>[] getSortedScores()
	{
		var res = copyScores(this.scores);
		sortScores(res);
		return res;
	}
	
	private void initScores()
	{
		this.scores = new SolutionScore[SolutionType.valueCount()];
		
		for (SolutionType k : SolutionType.values())
		{
			this.scores[k.getCode() - 1] = new SolutionScore<>(k,this.solution,this.distanceTable);
		}
		// Equals the item's entry in the table's totals, up to float rounding.
		this.total = totalScore(this.scores);
	}
	

	private static <T> void sortScores(SolutionScore<T>[] scores)
	{
		Arrays.sort(scores,new ScoreComparator());
	}
	
	private static <T> SolutionScore<T>[] copyScores(SolutionScore<T>[] scores)
	{
		int n = scores.length;
		var res = new SolutionScore[n];
		// Shallow copy: both arrays hold the same SolutionScore objects, and only their order
		// differs after sorting.
		for (int i = 1 ; i <= n ; ++i)
			res[i - 1] = scores[i -1];
		return res;
	}
	
	private static <T> float totalScore(SolutionScore<T>[] scores)
	{
		float total = 0;
		for (var s : scores)
			total += s.getValue();
		return total;
	}
}
