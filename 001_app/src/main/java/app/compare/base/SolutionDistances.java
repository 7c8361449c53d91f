/*
 * Computes the distance from the target to every item for one solution type and stores it per item
 * in a map. getDistances returns an empty map until run is called. Items that are equal share one
 * map entry, and the last value computed for them is the one kept.
 */
package app.compare.base;

import app.material.SolutionType;
import app.ui.images.Stopwatch;

import java.util.HashMap;
import java.util.Map;

public class SolutionDistances<T> implements Runnable
{
	private Iterable<T> items;
	private T target;
	private DistanceFunction<T> distance;
	private SolutionType kind;
	private Map<T,Float> distances;
	
	public SolutionDistances(
			Iterable<T> items,
			T target,
			DistanceFunction<T> distance,
			SolutionType kind
		)
	{
		this.items = items;
		this.target = target;
		this.distance = distance;
		this.kind = kind;
		this.distances = new HashMap<>();
	}
	
	@Override
	public void run()
	{
		System.out.println("DiscoveryMat : TableDistanceSolutions : start : ...");
		Stopwatch watch = new Stopwatch();
		computeDistances();
		System.out.println("DiscoveryMat : TableDistanceSolutions : end : " + watch);

	}

	public Map<T,Float> getDistances()
	{
		return this.distances;
	}

	private void computeDistances()
	{
		for (T other : this.items)
		{
			computeDistance(other);
		}
	}
	
	private void computeDistance(T other)
	{
		// The target is passed as the first argument and the item as the second, following the
		// order of DistanceFunction.
		float d = this.distance.distance(this.target,other,this.kind);
		distances.put(other,d);
	}
}
