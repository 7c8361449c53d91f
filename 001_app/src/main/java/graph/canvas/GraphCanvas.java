/*
 * Paints the curves of the graph held by the ViewerPanel's model, with the origin at the panel's
 * centre and y pointing up. Each paint saves the transform and draws the curves under a clip
 * scaled by the zoom. It then draws ball markers and the optional dashed axes under an unscaled
 * clip, and restores the transform. Curve positions and axis ends are computed for the zoom-scaled
 * size.
 */
package graph.canvas;

import interval.AxisConfig;
import graph.Graph;
import graph.curve.Curve;
import plot.Calibrator;
import plot.TraceType;
import viewer.ViewerPanel;

import java.awt.BasicStroke;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Line2D;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

public class GraphCanvas extends JPanel {
	private ViewerPanel plotSettings;
	/**
	 * Size at the last curve draw. It starts as the size at construction, which is 0 by 0 before
	 * layout, so the first real paint counts as a resize.
	 */
	private Dimension lastSize;

	public GraphCanvas(ViewerPanel plotSettings) {
		super();

		this.plotSettings = plotSettings;
		setLayout(new FlowLayout());
		setBackground(getGraph().getDefaultStyle().getBackground());
		setBorder(BorderFactory.createLineBorder(getGraph().getDefaultStyle()
				.getAxisColor()));
		setVisible(true);
		lastSize = getSize();

	}

	@Override
	public void paintComponent(Graphics g) {
		AffineTransform old;
		super.paintComponent(g);
		final Graphics2D g2D = (Graphics2D) g;

		// The transform is put back because the same Graphics goes on to paint the border and
		// children, which must not see centred, flipped coordinates.
		old = g2D.getTransform();
		drawContent(g2D);
		g2D.setTransform(old);
	}

	private void drawContent(Graphics2D g) {
		// Coordinates are set before the clip because setClip places its rectangle in the
		// translated space, around the origin.
		setupCoordinates(g);
		setScaledClip(g, getSize());
		drawCurves(g);

		setUnitClip(g, getSize());
		drawBallMarkers(g);

		if (plotSettings.getModel().isXAxisShown())
			drawXAxis(g);

		if (plotSettings.getModel().isYAxisShown())
			drawYAxis(g);
	}

	/** renvoie la taille du conteneur corrigée selon le zoom */
	private Dimension getScaledSize() {
		final int w = (int) (getSize().getWidth() * plotSettings.getZoom()
				.getZoomX());
		final int h = (int) (getSize().getHeight() * plotSettings.getZoom()
				.getZoomY());
		return new Dimension(w, h);
	}

	private void updateLabel() {
		final int scaledWidth = (int) getScaledSize().getWidth();
		getGraph().stepAll(scaledWidth);
	}

	/** le système de coordonnées est remis à l'identique (sans effect du zoom) */
	private void setUnitClip(Graphics2D g, Dimension size) {
		setClip(g, size, 1, 1);
	}

	/** le système de coordonnées est redimensionné selon le zoom */
	private void setScaledClip(Graphics2D g, Dimension size) {
		setClip(
				g,
				size,
				plotSettings.getZoom().getZoomX(),
				plotSettings.getZoom().getZoomY()
		);
	}

	private void setClip(Graphics2D g, Dimension size, double scaleX,
			double scaleY) {

		// The rectangle is centred on the origin. For a 400 by 300 size with scale 2 and 1, it
		// starts at (-400, -150) and is 800 wide and 300 high.
		final int w = (int) (scaleX * size.getWidth());
		final int h = (int) (scaleY * size.getHeight());
		final int x = (int) (-scaleX * size.getWidth() / 2d);
		final int y = (int) (-scaleY * size.getHeight() / 2d);

		g.setClip(x, y, w, h);
	}

	/**
	 * dessine l'asse des ordonnées.
	 */
	private void drawYAxis(Graphics2D g) {
		final AxisConfig config = getGraph().getRoot();
		final Calibrator etalon = new Calibrator(getScaledSize(), config);

		// Vertical line at the screen x of value 0, from the vertical range's lower bound to its
		// upper bound.
		final double yi = etalon.mapVertical(config.getVertical().getLower());
		final double yf = etalon.mapVertical(config.getVertical().getUpper());
		final double x = etalon.mapHorizontal(0);

		setDashedStroke(g);
		g.setColor(getGraph().getDefaultStyle().getAxisColor());
		g.draw(new Line2D.Double(x, yi, x, yf));
		setSolidStroke(g);
	}

	/**
	 * dessine l'asse des abscisses.
	 */
	private void drawXAxis(Graphics2D g) {
		final AxisConfig config = getGraph().getRoot();
		final Calibrator etalon = new Calibrator(getScaledSize(), config);

		final double xi = etalon.mapHorizontal(config.getHorizontal().getLower());
		final double xf = etalon.mapHorizontal(config.getHorizontal().getUpper());
		final double y = etalon.mapVertical(0);

		setDashedStroke(g);
		g.setColor(getGraph().getDefaultStyle().getAxisColor());
		g.draw(new Line2D.Double(xi, y, xf, y));

		setSolidStroke(g);
	}

	private void setDashedStroke(Graphics2D g) {
		// Dashes 4 units on and 4 off, starting at offset 0, with a miter limit of 10.
		g.setStroke(new BasicStroke(1, BasicStroke.CAP_BUTT,
				BasicStroke.JOIN_MITER, 10, new float[] { DASH_LENGTH,
						DASH_LENGTH }, DASH_OFFSET));
	}

	private void setSolidStroke(Graphics2D g) {
		g.setStroke(new BasicStroke(1));
	}

	private void drawCurves(Graphics2D g) {
		for (final Curve courbe : getGraph()) {
			drawCurve(g, courbe);

		}
	}

	private void drawCurve(Graphics2D g, Curve courbe) {

		final Dimension dim = getSize();
		// Checked for each curve, but lastSize is updated at once, so only the first curve after a
		// resize calls updateLabel, before any positions are fetched.
		if (!isSameSize(dim, lastSize)) {
			updateLabel();
			lastSize = dim;
		}

		final double[] xi = courbe.getScreenX(getScaledSize());
		final double[] yi = courbe.getScreenY(getScaledSize());
		int x1 = 0, y1 = 0, x2 = 0, y2 = 0;
		final Line2D.Double l = new Line2D.Double();
		final Arc2D.Double arc2d = new Arc2D.Double();

		g.setColor(courbe.getAppearance().getColor());
		// POINTS draws the segments dashed and CONTINU draws them solid; other trace types keep
		// the current stroke.
		if (courbe.getAppearance().getTraceType() == TraceType.POINTS)
			setDashedStroke(g);
		else if (courbe.getAppearance().getTraceType() == TraceType.CONTINU)
			setSolidStroke(g);

		final double diam = courbe.getAppearance().getSize();
		// Joins each point to the next, truncated to whole pixels; with fewer than two points no
		// segment is drawn.
		for (int i = 1; i < xi.length; i++) {
			x1 = (int) xi[i - 1];
			y1 = (int) yi[i - 1];
			x2 = (int) xi[i];
			y2 = (int) yi[i];
			l.setLine(x1, y1, x2, y2);
			g.draw(l);

			if (courbe.getAppearance().getTraceType() == TraceType.CONTINU_BOULES) {
				// A full 360 degree arc, shifted by half the diameter so it is centred on the
				// segment's start; the last point gets its circle after the loop.
				arc2d.setArc(x1 - diam / 2, y1 - diam / 2, diam, diam, 0, 360,
						Arc2D.CHORD);
				g.draw(arc2d);
			}
		}

		if (courbe.getAppearance().getTraceType() == TraceType.CONTINU_BOULES) {
			arc2d.setArc(x2 - diam / 2, y2 - diam / 2, diam, diam, 0, 360,
					Arc2D.CHORD);
			g.draw(arc2d);
		}

		// Resets the stroke so a dashed POINTS curve does not affect the next curve or the
		// markers.
		setSolidStroke(g);
	}

	private void drawBallMarkers(Graphics2D g) {
		for (final Curve courbe : getGraph())
			drawBalls(g, courbe);

	}

	private void drawBalls(Graphics2D g, Curve courbe) {
		if (courbe.getAppearance().getTraceType() == TraceType.CONTINU_BOULES) {
			g.setColor(courbe.getAppearance().getColor());
			// Reuses the positions cached by drawCurve's last getScreenX and getScreenY calls
			// without recomputing them.
			final double[] xi = courbe.getLastScreenX();
			final double[] yi = courbe.getLastScreenY();
			final Arc2D.Double arc2d = new Arc2D.Double();

			final double diam = courbe.getAppearance().getSize();

			for (int i = 1; i <= xi.length; i++) {
				arc2d.setArc((int) xi[i - 1] - diam / 2,
						(int) yi[i - 1] - diam / 2, diam, diam, 0, 360,
						Arc2D.CHORD);
				g.draw(arc2d);
			}
		}

	}

	private void setupCoordinates(Graphics2D g) {
		// Origin at the centre, y flipped: in a 400 by 300 panel, point (10, 20) lands at pixel
		// (210, 130).
		g.translate(getSize().getWidth() / 2.0, getSize().getHeight() / 2.0);
		g.scale(1, -1);
	}

	private Graph getGraph() {
		return plotSettings.getModel();
	}

	private static boolean isSameSize(Dimension a, Dimension b) {
		boolean r = true;
		if (a.height != b.height || a.width != b.width)
			r = false;

		return r;
	}

	private final static float DASH_LENGTH = 4;
	private final static float DASH_OFFSET = 0;

}
