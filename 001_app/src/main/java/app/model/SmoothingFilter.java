package app.model;

import org.junit.jupiter.api.Assertions;

/**
 * Filtre de lissage de courbe.
 * <p>
 * Le lissage est réalisé par une moyenne pondérée glissante.
 */
public class SmoothingFilter implements Runnable {
	// Série à lisser
	private float[] values;
	
	// Taille fenêtre
	private int window;

	// Série une fois lissée
	private float[] smoothed;

	/**
	 * Initialise un filtre de lissage avec une fenêtre de taille particulière.
	 * 
	 * @param values série à lisser
	 * @param window taille fenêtre lissage
	 */
	public SmoothingFilter(float[] values, int window) {
		// An even window has no centre point, and the middle weight index assumes an odd size.
		Assertions.assertTrue(isOdd(window));

		this.values = values;
		this.window = window;
	}

	/**
	 * Initialise un filtre de lissage avec une fenêtre de 9.
	 * 
	 * @param values série à lisser
	 */
	public SmoothingFilter(float[] values) {
		// Window 9 smooths four points on each side of the centre.
		this(values, 9);
	}

	/**
	 * Réalise le lissage.
	 */
	@Override
	public void run() {
		smooth(window);
	}
	
	/**
	 * Renvoie la série lissée.
	 * 
	 * @return série lissée
	 */
	public float[] getSmoothed() {
		return smoothed;
	}

	/**
	 * Lisse la série d'origine.
	 * 
	 * @param window taille fenêtre
	 */
	private void smooth(int window) {
		// Taille série à lisser
		final int N = values.length;
		
		// Série lissée
		smoothed = new float[N];

		// Coefficients convolution
		int[] weights = convolutionWeights(window);

		// Somme coefficients convolution
		int S = sumWeights(weights);

		// Nombre de points à calculer au début
		final int n = window / 2;

		// Smooth en convoluant le vecteur et les poids
		// Pour tous les indices pour lesquels ça tombe juste
		for (int i = n + 1; i <= N - n; i++) {
			// Window indices are 1-based; with N = 20 and window 9, i runs 5..16 and uses values
			// 1..20 at the extremes.
			float v = convolve(values, i - n, i + n, weights, S);
			smoothed[i - 1] = v;
		}

		// Calcul des valeurs avec des poids de 1 au début et à la fin
		smoothEdges(n, N, window);
	}

	/**
	 * Lisse les extremités de la série non lissées lors du premier appel
	 * 
	 * @param n nombre points non lissés
	 * @param N taille série
	 * @param window taille fenêtre
	 */
	private void smoothEdges(final int n, final int N, int window) {
		// Coefficients
		int[] weights = uniformWeights(window);

		// Debut
		for (int i = 1; i <= Math.min(n, N); i++) {
			// The edge window is truncated: for i = 1 and n = 4 it covers values 1..4, so the sum
			// of its uniform weights is the count of those values; a series shorter than the
			// window stops it at N.
			final int to = Math.min(i + n - 1, N);
			smoothed[i - 1] = convolve(values, 1, to, weights, to);
		}

		// Fin
		for (int i = N; i > Math.max(N - n, 0); i--) {
			// Symmetric to the start: the last n points use from i - n + 1 (at least 1) to N with
			// uniform weights.
			final int from = Math.max(i - n + 1, 1);
			smoothed[i - 1] = convolve(values, from, N, weights, N - from + 1);
		}
	}

	/**
	 * Retourne vrai si la valeur saisie est impaire.
	 * 
	 * @param i valeur à évaluer
	 * @return vrai si la valeur est impaire
	 */
	private static boolean isOdd(int i) {
		// Also true for negative odd values, since (-3 + 1) % 2 is 0.
		return (i + 1) % 2 == 0;
	}

	/**
	 * Produit de convolution entre les valeurs d'une plage et les poids.
	 * 
	 * @param values valeurs série (1er)
	 * @param from indice début valeurs à utiliser
	 * @param to indice fin valeurs à utiliser
	 * @param weights valeurs série (2nd)
	 * @param S somme poids
	 * @return produit de convolution
	 */
	private static float convolve(float[] values, int from, int to, int[] weights, int S) {
		// Utilisation d'une moyenne pondérée
		return weightedAverage(values, from, to, weights, S);
	}

	/**
	 * Moyenne pondérée. Chaque valeur est pondérée par son poids divisé par la somme des poids.
	 * 
	 * @param values valeurs à ponderer
	 * @param from indice début valeurs à ponderer
	 * @param to indice fin valeurs à ponderer
	 * @param weights poids
	 * @param S somme poids
	 * @return moyenne pondérée
	 */
	private static float weightedAverage(float[] values, int from, int to, int[] weights, int S) {
		// Moyenne pondérée
		float e = 0;

		// Calcul
		for (int i = from, j = 1; i <= to; i++, j++) {
			// Division by S happens per term in float, because the float value makes the product
			// float.
			e += weights[j - 1] * values[i - 1] / S;
		}

		return e;
	}

	/**
	 * Détermine les coefficients de convolution.
	 * <p>
	 * La fenêtre doit faire une taille impaire quelconque.
	 * 
	 * @param window taille fenêtre
	 * @return coefficients de convolution
	 */
	private static int[] convolutionWeights(int window) {
		// Calcul
		return triangularWeights(window);
	}

	/**
	 * Poids triangulaires. La fenêtre doit faire une taille impaire.
	 * <p>
	 * Ex. triangularWeights(9) = [1 2 2 2 4 2 2 2 1]
	 * 
	 * @param windows taille fenêtre
	 * @return poids triangulaires
	 */
	private static int[] triangularWeights(int windows) {
		// Poids de base
		final int BASE_WEIGHT = 1;

		// Tableau des poids
		int[] weights = new int[windows];

		// Valeurs sur les extremités
		weights[0] = BASE_WEIGHT;
		// For window 1 both ends are index 0, and the middle then overwrites it with 4.
		weights[windows - 1] = BASE_WEIGHT;

		// Poids doublés à l'intérieur de la fenêtre
		for (int i = 2; i <= (windows - 1); i++) {
			// This loop sets indices 1..windows - 2 to 2; for window 9 the sum is
			// 1+2+2+2+4+2+2+2+1 = 18.
			weights[i -1] = 2 * BASE_WEIGHT;
		}
		
		// Valeur au milieu de la fenêtre, la plus forte
		weights[(windows + 1) / 2 -1] = 4 * BASE_WEIGHT;

		return weights;
	}

	/**
	 * Retourne un jeu de poids uniformes pour le lissage des extremités
	 * 
	 * @param windows taille fenêtre
	 * @return poids uniformes
	 */
	private static int[] uniformWeights(int windows) {
		// Tableau de poids
		int[] weights = new int[windows];

		// Poids uniformes de 1
		for (int i = 1; i <= windows; i++) {
			weights[i - 1] = 1;
		}

		return weights;
	}

	/**
	 * Renvoie la somme des poids.
	 * 
	 * @param weights poids
	 * @return somme
	 */
	private static int sumWeights(int[] weights) {
		int S = 0;

		for (int w : weights) {
			S += w;
		}

		return S;
	}
}
