/*
 * Splits the items into accepted and rejected lists by asking the filter, for each item, whether
 * to keep it relative to the target. Each list keeps the iteration order of the items. The lists
 * are null until run is called, so the getters and toString need run first. toString numbers the
 * rejected items from 1 and then names the filter.
 */
package app.discovery.filtering;

import app.ui.images.Stopwatch;

import java.util.LinkedList;
import java.util.List;

public class FilterStep<T> implements Runnable
{
	private Iterable<T> items;
	private T target;
	private PairFilter<T> filter;
	private List<T> accepted;
	private List<T> rejected;
	
	public FilterStep(
			Iterable<T> items,
			T target,
			PairFilter<T> filter)
	{
		this.items = items;
		this.target = target;
		this.filter = filter;
	}
	
	@Override
	public void run()
	{
		System.out.println("DiscoveryMat: AlgoFilterings : start : ...");
		Stopwatch watch = new Stopwatch();
		runFilter();
		System.out.println("DiscoveryMat: AlgoFilterings : end :" + watch);
	}
	
	@Override
	public String toString()
	{
		int i = 1;
		StringBuilder out = new StringBuilder();
		out.append("Filtering  : Reject of   : ");
		for (var item : this.rejected)
		{
			out.append("\n[");
			out.append(i);
			out.append("] ");
			out.append("\t");
			out.append(item);
			i += 1;
		}
		out.append("\nFiltre used : ");
		out.append(this.filter);
		return out.toString();
	}
	
	public List<T> getAccepted()
	{
		return this.accepted;
	}
	
	public List<T> getRejected()
	{
		return this.rejected;
	}
	
	private void runFilter()
	{
		// Fresh lists on each run, so running twice does not add items twice.
		this.accepted = new LinkedList<>();
		this.rejected = new LinkedList<>();
		
		for (T item : this.items)
		{
			var isKept = this.filter.test(this.target, item);
			if (isKept)
				this.accepted.add(item);
			else
				this.rejected.add(item);
		}
	}
}
