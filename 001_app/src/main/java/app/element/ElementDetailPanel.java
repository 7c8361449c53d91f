package app.element;

import app.compare.base.Ranking;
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
 * Ranking of one solution type: the best ranked alloys for that type, each drawn over the test,
 * titled with its rank and its distance for the type.
 */
public class ElementDetailPanel extends JPanel {

	private Ranking<? extends ResultProvider> ranking;
	private SimpleSolution test;
	private int columns;
	private int lines;
	private SolutionType[] types;
	private int minBlock;

	/**
	 * The grid shows the first lines alloys of the ranking, best first; minBlock is the cell size.
	 */
	public ElementDetailPanel(Ranking<? extends ResultProvider> ranking, SimpleSolution test, int columns, int lines, SolutionType type, int minBlock) {
		// The one type becomes a single-element types array.
		this(ranking, test, columns, lines, minBlock, type);
	}

	/**
	 * Each cell draws the test and the alloy on every given type, titled with the ranking's score.
	 */
	protected ElementDetailPanel(Ranking<? extends ResultProvider> ranking, SimpleSolution test, int columns, int lines, int minBlock, SolutionType... types) {
		this.ranking = ranking;
		this.test = test;
		this.columns = columns;
		this.lines = lines;
		this.types = types;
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
		// getTop can return fewer than lines items, so the grid is sized by what it returns.
		JPanel[] cells = new JPanel[best.size()];

		int rank = 1;
		for (ResultProvider item : best) {
			SimpleSolution alloy = item.getResult();
			// The test curves are drawn as lines and the alloy curves as points, one pair per type.
			SeriesData[] series = new SeriesData[2 * types.length];
			int i = 0;
			for (SolutionType type : types) {
				series[i++] = labelled(SeriesData.fromSample(test, type), test);
				series[i++] = labelled(SeriesData.fromSample(alloy, type), alloy);
			}
			String distance = NumericUtils.formatFloat(ranking.getScores().get(item), 0);
			String title = "[" + rank + "] " + alloy + " : " + distance;
			// Ranks count from 1 and cells from 0: the third item is titled "[3]" and stored in
			// cells[2].
			cells[rank++ - 1] = new NamedSeries(title, series);
		}
		return cells;
	}

	private static SeriesData labelled(SeriesData data, SimpleSolution solution) {
		// Changes the label of the given series in place and returns that series, so the calls can
		// be nested.
		data.setLabel(data.getLabel() + " " + solution);
		return data;
	}

}
