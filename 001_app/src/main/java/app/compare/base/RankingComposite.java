/*
 * Builds a single DistanceTable for the items against the target. It then ranks the items once per
 * solution type by that type's raw distances, through AtomRanking, and once overall by the summed
 * totals, through SolutionRanking, whose result is a DotRanking. run must come before toString and
 * the getters, because rankings and dotRanking are only set there. Per-type rankings are stored at
 * index getCode() - 1.
 */
package app.compare.base;

import app.material.SolutionType;
import app.ui.images.Stopwatch;

import java.util.Arrays;
import java.util.List;

/**
 * Classe de comparaison composite :
 * calcule un ranking pour chaque
 * type de solution puis un ranking
 * global, a partir des distances
 * entre les items et le target.
 */
public class RankingComposite<T> implements Runnable
{
	private List<T> items;
	private T target;
	private DistanceFunction<T> distance;
	private DotRanking<T> dotRanking;
	private Ranking<T>[] rankings;
	
	public RankingComposite(List<T> items, T target, DistanceFunction<T> distance)
	{
		this.items = items;
		this.target = target;
		this.distance = distance;
	}
	
	@Override
	public void run()
	{
		System.out.println("DiscoveryMat : AlgoRankingComposite : start : ...");
		Stopwatch watch = new Stopwatch();
		computeRankings();
		System.out.println("DiscoveryMat : AlgoRankingComposite : end : " + watch);
	}
	
	@Override
	public String toString()
	{
		StringBuilder out = new StringBuilder();
		int i = 1;
		for (var ranking : this.rankings)
		{
			out.append("\n\n");
			out.append("Solution : ");
			// Labels the i-th slot with the i-th entry of values(), which matches the slot order
			// only if codes follow declaration order.
			out.append(SolutionType.values()[i++ - 1]);
			out.append("\n");
			out.append("Ranking  : ");
			out.append(this.target);
			out.append("\n");
			out.append(ranking);
		}
		out.append("\n\n");
		out.append("Ranking : " + Arrays.asList(SolutionType.values()));
		out.append("\n");
		out.append("Ranking  : ");
		out.append(this.target);
		out.append("\n");
		out.append(this.dotRanking);
		return out.toString();
	}

	public DotRanking<T> getDotRanking()
	{
		return this.dotRanking;
	}
	
	public Ranking<T> getRankingFor(SolutionType type)
	{
		return this.rankings[type.getCode() - 1];
	}

	private void computeRankings()
	{
		// The table is computed once and shared by every ranking built below.
		var distanceTable = new DistanceTable<>(this.items,this.target,this.distance);
		distanceTable.run();
		
		this.rankings = new Ranking[SolutionType.valueCount()];
		
		for (SolutionType type : SolutionType.values())
		{
			AtomRanking<T> atomRanking;
			// Each AtomRanking sorts its own copy, so the shared items list stays in input order.
			atomRanking = new AtomRanking<>(this.items,distanceTable.getTable(type).getDistances());
			atomRanking.run();
			Ranking<T> ranking = atomRanking.getRanking();
			this.rankings[type.getCode() - 1] = ranking;
		}
		
		var solutionRanking = new SolutionRanking<>(this.items,distanceTable);
		solutionRanking.run();
		this.dotRanking = solutionRanking.getDotRanking();
	}
}
