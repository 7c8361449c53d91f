package graph.curve;

import java.awt.Dimension;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import interval.AxisConfig;
import graph.Graph;
import plot.CurveStyle;

/**
 * Représente une courbe, son apparence ({@link CurveStyle}) et son domaine
 * ({@link AxisConfig}). <br>
 * On peut obtenir la position de la courbe sur l'écran grâce aux méthodes
 * {@link #getScreenX(Dimension)} et {@link #getScreenY(Dimension)}
 * 
 */
public abstract class Curve {
	private AxisConfig domain;
	private CurveStyle appearance;

	private String name;

	private double[] xValues;
	private double[] yValues;

	private double[] screenX;
	private double[] screenY;

	private Dimension lastSize;

	private boolean yDirty;
	private boolean xDirty;

	private Graph graph;

	// NOMMAGE PAR DEFAUT DES COURBES
	// sera augmenté a chaque création d'une courbe
	private static int counter = 0;

	// executeur des calcul
	// permet de sous-traiter les calculs à des threads secondaires
	private static ExecutorService executor = newExecutor();


	/**
	 * Construit une courbe à partir d'une apparence, et d'un domaine
	 * 
	 * @param domain
	 *            intervalle des valeurs à représenter à l'écran.
	 * @param appearance
	 *            configuration de l'apparence de la courbe.
	 */
	public Curve(AxisConfig domain, CurveStyle appearance, String name) {
		super();
		this.domain = domain;
		this.appearance = appearance;
		// A size of -1 matches no real size, so the first getScreenX and getScreenY calls always
		// compute positions.
		lastSize = new Dimension(-1, -1);
		xDirty = true;
		yDirty = true;
		this.name = name;
	}
	
	public Curve(AxisConfig domain, CurveStyle appearance) {
		this(domain, appearance, nextDefaultName());
	}

	/**
	 * Force le recalcul des positions à l'écran sur les 2 axes.
	 * 
	 * @param index
	 *            indice du point modifié (non utilisé)
	 */
	public void invalidate(int index) {
		// The index is ignored; both axes are always recomputed in full.
		xDirty = true;
		yDirty = true;
	}

	/**
	 * Renvoie la valeur graphique sur l'axe des abscisses.<br>
	 * {@link #invalidate(int)} force le recalcul des valeurs (sur les 2 axes),
	 * les données sont aussi mises à jour si la largeur change
	 * 
	 * @return liste des valeurs graphiques sur l'axe des abscisses.
	 */
	public double[] getScreenX(Dimension size) {
		// Width and height are tracked separately, so a change in height alone does not recompute
		// x. The graph must be set before the first call.
		if (lastSize.getWidth() != size.getWidth() || xDirty) {
			updateScreenX(size);
			lastSize.setSize(size.getWidth(), lastSize.getHeight());
			xDirty = false;
		}
		return screenX;
	}

	/**
	 * Renvoie la valeur graphique sur l'axe des ordonnées.<br>
	 * {@link #invalidate(int)} force le recalcul des valeurs (sur les 2 axes),
	 * les données sont aussi mises à jour si la hauteur change
	 * 
	 * @return liste des valeurs graphiques sur l'axe des ordonnées.
	 */
	public double[] getScreenY(Dimension size) {
		if (lastSize.getHeight() != size.getHeight() || yDirty) {
			updateScreenY(size);
			lastSize.setSize(lastSize.getWidth(), size.getHeight());
			yDirty = false;
		}
		return screenY;
	}

	/**
	 * remplace la configuration actuelle par <tt>appearance</tt>.
	 * 
	 * @param appearance
	 *            la nouvelle apparence de la courbe.
	 */
	public void setAppearance(CurveStyle appearance) {
		this.appearance = appearance;
	}

	/**
	 * Définit les valeurs sur l'axe des abscisses
	 * 
	 * @param x
	 *            domaine des valeurs à représenter
	 * 
	 */
	protected void setXValues(double[] x) {
		// The screen array is reallocated to match the new length, and the dirty flag forces a
		// refill on the next getScreenX.
		xValues = x;
		xDirty = true;
		screenX = new double[x.length];
	}

	/**
	 * Définit les valeurs sur l'axe des ordonnées
	 * 
	 * @param y
	 *            domaine des valeurs à représenter
	 */
	protected void setYValues(double[] y) {
		yValues = y;
		yDirty = true;
		screenY = new double[y.length];
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setGraph(Graph graph) {
		this.graph = graph;
	}

	/**
	 * Renvoie la configuration graphique courante de la courbe.
	 * 
	 * @return appearance.
	 */
	public CurveStyle getAppearance() {
		return appearance;
	}

	/**
	 * Renvoie de l'intervalle de valeurs que doit représenter la courbe.
	 * 
	 * @return intervalle de valeurs à représenter.
	 */
	public AxisConfig getDomain() {
		return domain;
	}
	
	public String getName() {
		return name;
	}

	/**
	 * Renvoie la position exacte sur l'axe des abscisses des valeurs portée
	 * avant le dernier rafraichissement.<br>
	 * Contrairement à {@link #getScreenX(Dimension)}, cette méthode ne lance
	 * pas de calculs.
	 * 
	 * @return dernière position exacte sur l'axe des abscisses.
	 */
	public double[] getLastScreenX() {
		return screenX;
	}

	/**
	 * Renvoie la position exacte sur l'axe des ordonnées des valeurs portée
	 * avant le dernier rafraichissement.<br>
	 * Contrairement à {@link #getScreenY(Dimension)}, cette méthode ne lance
	 * pas de calculs.
	 * 
	 * @return dernière position exacte sur l'axe des ordonnées.
	 */
	public double[] getLastScreenY() {
		return screenY;
	}

	@Override
	public String toString() {
		final StringBuilder buffer = new StringBuilder();
		buffer.append("\ndomaineMath : " + domain);
		buffer.append("\nnbPoint : " + xValues.length);

		buffer.append("\napparence : " + appearance);
		buffer.append("\n");

		return buffer.toString();
	}

	private void updateScreenX(Dimension size) {
		graph.toScreenX(screenX, xValues, size);
	}

	/**
	 * Met à jours la position à l'écran des valeurs portée sur l'axe des
	 * ordonnées.
	 */
	private void updateScreenY(Dimension size) {
		graph.toScreenY(screenY, yValues, size);

	}

	private static ExecutorService newExecutor() {
		return Executors.newCachedThreadPool(new GraphThreadFactory());
	}
	
	public static ExecutorService getExecutor() {
		return executor;
	}

	/**
	 * Synchronized so that curves built on different threads never receive the same default
	 * number; names run courbe_1, courbe_2 and so on.
	 */
	private synchronized static String nextDefaultName() {
		counter++;
		return "courbe_" + counter;
	}

}
