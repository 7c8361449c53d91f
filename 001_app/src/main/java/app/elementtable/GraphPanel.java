package app.elementtable;

import app.material.SolutionType;
import app.material.potential.Solution;
import app.spectrum.NamedSeries;
import app.spectrum.SeriesData;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Plot of one solution: its three reaction curves (Henniez, KNO3, NaSesq) in one graph, each
 * drawn in the style the solution gives for its type, under the given title.
 */
public class GraphPanel<T extends Solution> extends JPanel {

	private T solution;
	private NamedSeries viewer;

	public GraphPanel(T solution, String title) {
		this.solution = solution;
		buildPanel(title);
	}

	private void buildPanel(String title) {
		// One series per solution type, in declaration order.
		SolutionType[] types = SolutionType.values();
		// Sized by SolutionType.values(), so one more solution type adds one more curve here.
		SeriesData[] series = new SeriesData[types.length];
		for (int i = 0; i < types.length; i++) {
			series[i] = SeriesData.fromSample(solution, types[i]);
		}
		// The title is used twice: for the viewer and for the border below.
		viewer = new NamedSeries(title, series);

		setBorder(BorderFactory.createTitledBorder(title));
		setLayout(new BorderLayout());
		add(viewer, BorderLayout.CENTER);
	}

}//end GraphPanel
