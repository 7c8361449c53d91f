/*
 * Sorts a copy of the items with an AtomComparator built over this instance, then wraps the sorted
 * list and the score map in a Ranking. run must be called before getRanking, which returns null
 * until then. Subclasses change the kind of Ranking produced by overriding createRanking.
 */
package app.compare.base;

import app.discovery.matching.MatchingPipeline;
import app.ui.images.Stopwatch;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Classe de comparaison par distance.
 */
public class AtomRanking<T> implements Runnable
{
	private List<T> items;
	Map<T,Float> scores;
	private List<T> sorted;
	private Ranking<T> ranking;
	
	public AtomRanking(List<T> items, Map<T,Float> scores)
	{
		this.items = items;
		this.scores = scores;
	}

	@Override
	public void run()
	{
		System.out.println("DiscoveryMat : AlgoRankingAtome : start : ...");
		Stopwatch watch = new Stopwatch();
		computeRanking();
		System.out.println("DiscoveryMat : AlgoRankingAtome : end : " + watch);
	}
	
	public Ranking<T> getRanking()
	{
		return this.ranking;
	}
	
	protected List<T> getItems()
	{
		return this.items;
	}
	
	private void computeRanking()
	{
		sortItems();
		// createRanking is the hook that SolutionRanking overrides so that this same sort yields a
		// DotRanking.
		this.ranking = createRanking(this.sorted,this.scores);
	}

	private void sortItems()
	{
		// Sorting a fresh list leaves the caller's items list in its original order.
		this.sorted = MatchingPipeline.toList(this.items);
		var comparator = new AtomComparator<T>(this);
		Collections.sort(this.sorted,comparator);
	}
	
	protected Ranking<T> createRanking(List<T> items, Map<T,Float> scores)
	{
		return new Ranking<>(items,scores);
	}
}
