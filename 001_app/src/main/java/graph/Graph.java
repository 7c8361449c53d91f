/*
 * Holds a list of curves and keeps one AxisConfig covering all their domains. That AxisConfig is
 * used to map data coordinates to screen pixels. Adding a curve widens the shared domain, links
 * the curve back to this graph and refreshes an attached viewer. stepAll recomputes every curve in
 * parallel on the executor shared by Curve and blocks until all are done.
 */
package graph;

import java.awt.Dimension;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import interval.AxisConfig;
import graph.curve.Curve;
import util.concurrent.Delay;
import plot.Calibrator;
import viewer.ViewerPanel;

public class Graph implements Iterable<Curve> {

	private List<Curve>				nodes		= new LinkedList<Curve>();
	private AxisConfig				root;
	private ColorStyle				defaultStyle= new ColorStyle();
	private String					name;
	/**
	 * Both axis flags start true and have no setter here.
	 */
	private boolean					xAxisShown;
	private boolean					yAxisShown;

	private ViewerPanel				view;

	public Graph(String name) {
		this.name = name;
		this.xAxisShown=true;
		this.yAxisShown=true;
	}

	public Graph() {
		this("");
	}


	public boolean addNode(Curve curve) {
		// After a successful add, the root is updated first, so later code sees the new domain.
		// The view is refreshed only if setView has attached one.
		boolean ok = nodes.add(curve);
		if (ok) {
			updateRoot(curve);
			curve.setGraph(this);
			if (view != null) {
				view.refresh();
				view.repaint();
			}

		}
		return ok;
	}

	public Iterator<Curve> iterator() {
		return nodes.iterator();
	}

	/**
	 * Each curve gets its own StepTask on the shared pool. Delay.awaitAll blocks until every
	 * future has finished, so callers see all curves recomputed on return.
	 */
	public void stepAll(int extraDefaultSteps) {
		boolean noConcurrency = false;
		if (noConcurrency) {
			for (Curve node : this.nodes) {
				node.invalidate(extraDefaultSteps);
			}
		} else {
			ExecutorService pool = Curve.getExecutor();
			@SuppressWarnings("unchecked")
			Future<Void> result[] = (Future<Void>[]) new Future[nodes.size()];
			// index counts from 1, so each future goes into slot index-1; three curves fill slots
			// 0, 1 and 2.
			int index = 1;
			for (Curve curve : this.nodes) {
				result[index - 1] =pool.submit( createStepTask(curve, extraDefaultSteps));
				index++;
			}
			Delay.awaitAll(result, "Graphe");
		}

	}

	private Callable<Void> createStepTask(Curve curve, int extraDefaultSteps) {
		return new StepTask(this,curve, extraDefaultSteps);
	}




	public List<Curve> getNodes() {
		// Returns the live list, so changes made through it bypass addNode and the root update.
		return nodes;
	}

	public AxisConfig getRoot() {
		return this.root;
	}

	public ColorStyle getDefaultStyle() {
		return defaultStyle;
	}

	public String getName() {
		return name;
	}

	public boolean isYAxisShown() {
		return yAxisShown;
	}

	public boolean isXAxisShown() {
		return xAxisShown;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setView(ViewerPanel view) {
		this.view = view;
	}

	/**
	 * Builds a Calibrator from the panel size and the root domain and maps each x value. res must
	 * be at least as long as point.
	 */
	public void toScreenX(double res[], double[] point, Dimension d) {
		Calibrator calOut = new Calibrator(d, this.getRoot());
		int n=point.length;
		for (int i = 1; i <= n; i++) {
			res[i-1] = calOut.mapHorizontal(point[i-1]);
		}
	}

	/**
	 * Same as toScreenX but through the vertical mapping.
	 */
	public void toScreenY(double res[], double[] point, Dimension d) {
		Calibrator calOut = new Calibrator(d, this.getRoot());
		int n=point.length;
		for (int i = 1; i <= n; i++) {
			res[i-1] = calOut.mapVertical(point[i-1]);
		}
	}


	private void updateRoot(Curve curve) {
		// addNode has already added the curve, so a size of 1 means this is the first curve. Its
		// domain object becomes the root, and each later domain is passed to root.include.
		if (nodes.size() == 1) {
			this.root = curve.getDomain();
		} else {
			this.root.include(curve.getDomain());
		}
	}
}
