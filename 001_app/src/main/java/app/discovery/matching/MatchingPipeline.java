/*
 * Matches one target against a collection of items. The filters are applied in sequence, each to
 * the items the previous one accepted, and the survivors are then ranked with RankingComposite.
 * Items rejected by any filter are gathered in rejected. run must come before toString and the
 * getters. Because run also logs getBest, it throws when no item survives the filters.
 */
package app.discovery.matching;

import app.compare.base.DistanceFunction;
import app.compare.base.RankingComposite;
import app.discovery.filtering.FilterStep;
import app.discovery.filtering.PairFilter;
import app.ui.images.Stopwatch;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class MatchingPipeline<T> implements Runnable
{
	private Iterable<T> items;
	private T target;
	private PairFilter<T>[] filters;
	private DistanceFunction<T> distance;
	private RankingComposite<T> ranking;
	private FilterStep<T>[] filterSteps;
	private List<T> remaining;
	private List<T> rejected;
	
	public MatchingPipeline(
			Iterable<T> items,
			T target,
			DistanceFunction<T> distance,
			PairFilter<T>... filters)
	{
		this.items = items;
		this.target = target;
		this.filters = filters;
		this.distance = distance;
	}
	
	public MatchingPipeline(
			Iterable<T> items,
			T target,
			DistanceFunction<T> distance)
	{
		// With no filters, every item goes straight to ranking.
		this(items,target,distance,new PairFilter[0]);
	}
	
	@Override
	public void run()
	{
		System.out.println("\nDiscoveryMat : AlgoMatchings (Filtering + Ranking) : "
				+ "unknown : " + target + " : start : ...");
		Stopwatch watch = new Stopwatch();
		runPipeline();
		System.out.println("DiscoveryMat : AlgoMatchings (Filtering + Ranking) : "
				+ "unknown : " + target + " : end   : " + watch);
		System.out.println("DiscoveryMat : AlgoMatchings (Filtering + Ranking) : "
				+ "found   : " + getBest());
	}

	@Override
	public String toString()
	{
		StringBuilder out = new StringBuilder();
		out.append("DiscoveryMat : AlgoMatchings (Filtering + Ranking) : ");
		out.append(this.target);
		for (FilterStep<T> step : this.filterSteps)
			out.append(step.toString());
		out.append(this.ranking.toString());
		return out.toString();
	}
	
	public T getTarget()
	{
		return this.target;
	}
	
	public RankingComposite<T> getRanking()
	{
		return this.ranking;
	}
	
	public List<T> getRankedItems()
	{
		return this.ranking.getDotRanking().getItems();
	}

	public T getBest()
	{
		return this.ranking.getDotRanking().getBest();
	}
	
	private void runPipeline()
	{
		runFilters();
		runRanking();
	}
	
	private void runFilters()
	{
		this.filterSteps = new FilterStep[this.filters.length];
		this.rejected = new LinkedList<>();
		// Copies the items into a list so the first filter and the later stages work on a stable
		// list.
		this.remaining = toList(this.items);

		int i = 1;
		for (PairFilter<T> filter : this.filters)
		{
			var step = new FilterStep<>(this.remaining,this.target,filter);
			step.run();
			this.filterSteps[i++ - 1] = step;
			this.rejected.addAll(step.getRejected());
			// The next filter sees only the accepted items; for example, if 3 of 10 items are
			// rejected, the second filter tests 7.
			this.remaining = step.getAccepted();
		}
	}

	
	private void runRanking()
	{
		this.ranking = new RankingComposite<>(this.remaining,this.target,this.distance);
		this.ranking.run();
	}
	
	/**
	 * Also used by AtomRanking to get a sortable copy of its items.
	 */
	public static <T> List<T> toList(Iterable<T> items)
	{
		var list = new ArrayList<T>();
		for (T item : items)
			list.add(item);
		return list;
	}
}
