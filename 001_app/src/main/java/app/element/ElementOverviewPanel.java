package app.element;

import app.compare.base.DotRanking;
import app.discovery.matching.ResultProvider;
import app.layout.ComponentPanel;
import app.material.SolutionType;
import app.material.potential.SimpleSolution;
import app.numeric.NumericUtils;
import app.spectrum.NamedSeries;
import app.spectrum.SeriesData;

import java.awt.BorderLayout;
import java.awt.Color;
import java.util.List;

import javax.swing.JPanel;

/**
 * Overview of a matching: the best ranked alloys of the overall ranking, each drawn over the test
 * on every solution type, titled with its rank and total distance.
 */
public class ElementOverviewPanel extends JPanel {

	private DotRanking<? extends ResultProvider> ranking;
	private SimpleSolution test;
	private int columns;
	private int lines;
	private int minBlock;

	/**
	 * The grid shows the first lines alloys of the ranking, best first; minBlock is the cell size.
	 */
	public ElementOverviewPanel(DotRanking<? extends ResultProvider> ranking, SimpleSolution test, int columns, int lines, int minBlock) {
		this.ranking = ranking;
		this.test = test;
		this.columns = columns;
		this.lines = lines;
		this.minBlock = minBlock;
		buildPanel();
	}

	private void buildPanel() {
		setBackground(Color.BLACK);
		ComponentPanel panel = new ComponentPanel(columns, lines, lines, minBlock, createPanels());
		setLayout(new BorderLayout());
		add(panel, BorderLayout.CENTER);
	}

	private JPanel[] createPanels() {
		List<? extends ResultProvider> best = ranking.getTop(lines);
		JPanel[] cells = new JPanel[best.size()];

		int rank = 1;
		for (ResultProvider item : best) {
			SimpleSolution alloy = item.getResult();
			// The test curves are drawn as lines and the alloy curves as points, one pair per type.
			SeriesData[] series = new SeriesData[2 * SolutionType.valueCount()];
			int i = 1;
			for (SolutionType type : SolutionType.values()) {
				series[i++ - 1] = labelled(SeriesData.fromSample(test, type), test);
				series[i++ - 1] = labelled(SeriesData.fromSample(alloy, type), alloy);
			}
			String distance = NumericUtils.formatFloat(ranking.getScores().get(item), 0);
			String title = "[" + rank + "] " + alloy + " : " + distance;
			cells[rank++ - 1] = new NamedSeries(title, series);
		}
		return cells;
	}

	private static SeriesData labelled(SeriesData data, SimpleSolution solution) {
		data.setLabel(data.getLabel() + " " + solution);
		return data;
	}

}
