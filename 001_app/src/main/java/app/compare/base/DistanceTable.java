/*
 * For every item, computes its distance to the target under each solution type, keeping one
 * SolutionDistances table per type. It then sums each item's distances over all types into totals.
 * run must be called before any getter. getDistance returns one type's share of an item's total,
 * so an item's shares add up to 1, or are all 0 when its total is 0. The items iterable is walked
 * once per type, again for the totals and again for verify, so it must yield the same items each
 * time.
 */
package app.compare.base;

import app.material.SolutionType;
import app.numeric.NumericUtils;
import app.ui.images.Stopwatch;
import org.junit.jupiter.api.Assertions;

import java.util.HashMap;
import java.util.Map;

/**
 * Table des distances contributives des differentes
 * solutions a target pour l'ensemble des items.
 * Calcule aussi les totaux des distances de chaque
 * item a target.
 */
public class DistanceTable<T> implements Runnable
{
	private Iterable<T> items;
	private T target;
	private DistanceFunction<T> distance;
	private Map<T,Float> totals;
	private SolutionDistances<T>[] tables;
	
	public DistanceTable(Iterable<T> items, T target, DistanceFunction<T> distance)
	{
		this.items = items;
		this.target = target;
		this.distance = distance;
		this.totals = new HashMap<>();
		// Slots are indexed by getCode() - 1, so type codes are expected to run from 1 to
		// valueCount().
		this.tables = new SolutionDistances[SolutionType.valueCount()];
	}

	@Override
	public void run()
	{
		System.out.println("DiscoveryMat : TableDistanceAlls : start : ...");
		Stopwatch watch = new Stopwatch();
		buildAll();
		System.out.println("DiscoveryMat : TableDistanceAlls : end : " + watch);
	}
	
	public float getDistance(T item, SolutionType type)
	{
		// Unboxing throws NullPointerException for an item that was not among the items.
		float total = this.totals.get(item);
		float value = this.tables[type.getCode() - 1].getDistances().get(item);
		float res = 0;
		// Example: distances 2, 3 and 5 give a total of 10, so the share of the second type is 3 /
		// 10 = 0.3.
		if (total != 0)
			res = value / total;
		return res;
	}

	public Map<T,Float> getTotals()
	{
		return this.totals;
	}
	
	public SolutionDistances<T> getTable(SolutionType type)
	{
		return this.tables[type.getCode() - 1];
	}
	
	private void buildAll()
	{
		// Tables must be built first, because the totals are summed from them.
		buildTables();
		buildTotals();
		verify();
	}

	
	private void buildTables()
	{
		for (var type : SolutionType.values())
			buildTable(type);
	}
	
	private void buildTable(SolutionType type)
	{
		var table = new SolutionDistances<>(this.items,this.target,this.distance,type);
		table.run();
		this.tables[type.getCode() - 1] = table;
	}
	
	private void buildTotals()
	{
		for (T item : this.items)
			addTotal(item);
	}
	
	private void addTotal(T item)
	{
		float total = 0;
		for (var table : this.tables)
			total += table.getDistances().get(item);
		this.totals.put(item,total);
	}
	
	private void verify()
	{
		for (T item : this.items)
		{
			float vTotal = (float)0.0;
			float vScore = (float)0.0;
			for (SolutionType type : SolutionType.values())
			{
				vScore += getDistance(item,type);
				vTotal += this.tables[type.getCode() - 1].getDistances().get(item);
			}
			// JUnit assertions run here at runtime and throw if a total or a share sum is off by
			// more than 1e-6.
			Assertions.assertTrue(NumericUtils.isWithin(vTotal,this.totals.get(item),1e-6));
			Assertions.assertTrue(NumericUtils.isWithin(vScore, 1.0, 1e-6) ||
					              NumericUtils.isWithin(vScore, 0.0, 1e-6));
		}
	}
}
