package app.spectrum;

import graph.Graph;
import graph.curve.Curve;
import graph.curve.DataCurve;
import viewer.ViewerPanel;

/**
 * A {@link ViewerPanel} built from a {@link SeriesData} instance.
 */
public class NamedSeries extends ViewerPanel {

	/**
	 * Creates a viewer panel from one curve model.
	 */
	public NamedSeries(SeriesData model) {

		super(toCurve(model));
		this.setName(model.getLabel());
	}

	/**
	 * Creates a viewer panel from several curve models.
	 */
	public NamedSeries(String title, SeriesData... models) {
		// The title serves both as the graph name and as the component name.
		super(toPlot(models, title));
		this.setName(title);
	}

	private static Curve toCurve(SeriesData model) {
		DataCurve curve = new DataCurve(model.getValues(), model.getLabel());
		curve.setAppearance(model.getStyle());
		return curve;
	}

	/**
	 * Curves are added in argument order; an empty models array yields a graph with no curves.
	 */
	private static Graph toPlot(SeriesData[] models, String axisName) {

		Graph plot = new Graph();
		plot.setName(axisName);
		for (SeriesData model : models) {
			plot.addNode(toCurve(model));
		}

		return plot;
	}
}
