package app.chart;

import app.compare.MaterialDistanceMetric;
import app.compare.base.DistanceFunction;
import app.discovery.filtering.PairFilter;
import app.discovery.matching.DiscoveryMatcher;
import app.model.sample.PlusSerie;
import app.model.sample.PlusSerieList;
import app.model.sample.Serie;

import java.util.List;

/**
 * Collection de séries.
 * <p>
 * Elle correspond en fait au matcheur de séries d'un paquet lié (bin).
 */
public class SerieCollection extends DiscoveryMatcher<Serie> {
	/**
	 * The plus list is passed as a view of Serie, not a copy, so later changes to it show through
	 * in the matcher.
	 */
	public SerieCollection(List<PlusSerie> plus, List<Serie> solutionSeries, DistanceFunction<Serie> distance, PairFilter<Serie>[] filters) {
		super(PlusSerieList.toDataList(plus), solutionSeries, distance, filters);
	}
	
	public SerieCollection(List<PlusSerie> plus, List<Serie> solutionSeries) {
		// Default matching uses the material metric and an empty filter array, so no pair is
		// filtered out.
		this(plus, solutionSeries, new MaterialDistanceMetric(), new PairFilter[0]);
	}
}
