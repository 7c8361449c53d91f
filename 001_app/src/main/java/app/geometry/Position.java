package app.geometry;

/**
 * Horizontal and vertical zoom factors of a drawing, relative to the size of its panel; 1.0 fills
 * the panel and 0.95 leaves a 5% margin.
 */
public class Position {

	/**
	 * Not checked; a factor above 1.0 draws past the edge of the panel.
	 */
	private final double zoomX;
	private final double zoomY;

	public Position(double zoomX, double zoomY) {
		this.zoomX = zoomX;
		this.zoomY = zoomY;
	}

	public double getZoomX() {
		return zoomX;
	}

	public double getZoomY() {
		return zoomY;
	}
}
