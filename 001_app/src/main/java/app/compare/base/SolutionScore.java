/*
 * Pairs one solution type with one item. It reads the item's raw distance for that type from a
 * DistanceTable, along with that distance's share of the item's total. The ratio is fixed at
 * construction, while getValue looks the distance up on each call, so the table must already be
 * built.
 */
package app.compare.base;

import app.material.SolutionType;
import app.numeric.NumericUtils;
import gui.PaddedTextBuilder;

public class SolutionScore<T>
{
	private SolutionType kind;
	private T solution;
	private DistanceTable<T> distanceTable;
	private float ratio;
	
	public SolutionScore(SolutionType kind, T solution, DistanceTable<T> distanceTable)
	{
		this.kind = kind;
		this.solution = solution;
		this.distanceTable = distanceTable;
		computeRatio();
	}
	
	@Override
	public String toString()
	{
		var out = new PaddedTextBuilder();
		out.appendPadded(this.kind.name(),8);
		
		var k = new StringBuilder();
		k.append(" ( ");
		k.append(NumericUtils.formatFloat(getValue(), 0));
		k.append(" , ");
		// A ratio of 0.25 is shown as 25%.
		k.append(NumericUtils.formatFloat(this.ratio * 100, 0));
		k.append("%");
		k.append(" )");
		out.appendPadded(k,15);
		
		return out.toString();
	}
	
	public float getValue()
	{
		return this.distanceTable.getTable(this.kind).getDistances().get(this.solution);
	}
	
	private void computeRatio()
	{
		this.ratio = this.distanceTable.getDistance(this.solution,this.kind);
	}
}
