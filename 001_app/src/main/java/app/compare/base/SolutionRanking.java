package app.compare.base;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Classe de comparaison par somme
 * des contributions des solutions.
 */
public class SolutionRanking<T> extends AtomRanking<T>
{
	private DistanceTable<T> distanceTable;
	private Map<T,SolutionScores<T>> solutionScores;
	
	/**
	 * The parent ranks items by their totals summed over all solution types.
	 */
	public SolutionRanking(List<T> items, DistanceTable<T> distanceTable)
	{
		super(items, distanceTable.getTotals());
		this.distanceTable = distanceTable;
		// This builds only the per-item SolutionScores map. It must run before createDotRanking,
		// which keeps that map.
		buildSolutionScores();
	}

	public DotRanking<T> getDotRanking()
	{
		// The cast holds because createRanking builds a DotRanking here; the result is null before
		// run.
		return (DotRanking<T>) super.getRanking();
	}

	
	protected DotRanking<T> createDotRanking(List<T> items, Map<T,Float> scores)
	{
		return new DotRanking<>(items,scores,this.solutionScores);
	}

	private void buildSolutionScores()
	{
		var items = this.getItems();
		this.solutionScores = new HashMap<>(items.size());
		for (var item : items)
		{
	        var solutionScore = new SolutionScores<>(this.distanceTable,item);
	        this.solutionScores.put(item, solutionScore);
		}
	}	

	@Override
	protected Ranking<T> createRanking(List<T> items, Map<T,Float> scores)
	{
		return createDotRanking(items,scores);
	}
	
	@Override
	public Ranking getRanking()
	{
		return getDotRanking();
	}
	
}
