package app.model.sample;

import java.util.Comparator;

/**
 * Comparateur de séries d'un paquet.
 */
class SerieComparator implements Comparator<PlusSerie> {
	// Parent
	final PlusSerieList outer;
	
	/**
	 * Crée un comparateur de séries associé à un paquet.
	 * 
	 * @param pSeries paquet
	 */
	SerieComparator(PlusSerieList pSeries) {
		// The parent list is stored but compare does not use it.
		this.outer = pSeries;
	}
	
	/**
	 * Compare deux séries entre elles.
	 * <p>
	 * Le classement est fait selon la clé de la source de l'alliage de la série.
	 * 
	 * @param s1 série 1
	 * @param s2 série 2
	 * @return résultat comparaison
	 */
	public int compareSeries(PlusSerie s1, PlusSerie s2) {
		// Orders by the key of each mixture's source; a null source or key throws, and equal keys
		// keep their order because the list sort is stable.
		return s1
			.getSerie()
				.source()
					.getName().compareTo(
							s2.getSerie().source()
								.getName()
						);
	}

	/**
	 * Compare deux séries entre elles.
	 * 
	 * @param o1 série 1
	 * @param o2 série 2
	 * @return résultat comparaison
	 */
	@Override
	public int compare(PlusSerie o1, PlusSerie o2) {
		return compareSeries(o1, o2);
	}
}
