package app.element;

import app.compare.base.DotRanking;
import app.discovery.matching.ResultProvider;
import app.material.SolutionType;
import app.material.potential.SimpleSolution;

/**
 * Overview of a matching: the best ranked alloys of the overall ranking, each drawn over the test
 * on every solution type, titled with its rank and total distance.
 */
public class ElementOverviewPanel extends ElementDetailPanel {

	/**
	 * The grid shows the first lines alloys of the ranking, best first; minBlock is the cell size.
	 */
	public ElementOverviewPanel(DotRanking<? extends ResultProvider> ranking, SimpleSolution test, int columns, int lines, int minBlock) {
		// Every SolutionType is given, so each cell holds the test's and the alloy's curve for
		// every type.
		super(ranking, test, columns, lines, minBlock, SolutionType.values());
	}

}
