package app.model.sample;

import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;

/**
 * Classe PlusSerie.
 * <p>
 * Une PlusSerie représente une série construite à partir d'un alliage.
 */
public class PlusSerie extends Serie {
	public PlusSerie(Mixture sol) {
		super(sol);
	}
	
	/**
	 * Renvoie l'alliage associé à la série.
	 * 
	 * @return l'alliage de la série
	 */
	public Mixture getMixture() {
		// The cast holds only if the source given to the constructor was a Mixture, which the
		// constructor's type ensures.
		return (Mixture) super.getResult();
	}
	
	/**
	 * Renvoie l'alliage associé à la série.
	 * 
	 * @return l'alliage de la série
	 */
	public Mixture getSerie() {
		return getMixture();
	}
	
	/**
	 * Redéfinit la méthode getResult de Serie pour renvoyer l'alliage.
	 */
	@Override
	public SimpleSolution getResult() {
		// The return type stays SimpleSolution, but the object is always the Mixture passed at
		// construction.
		return getMixture();
	}
}
