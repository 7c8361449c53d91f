package app.model;

import interval.IndexRange;
import array.ArrayUtils;
import app.material.potential.Characteristic;

import java.util.Arrays;
import java.util.Iterator;

/**
 * Classe contenant une série de valeurs lissées.
 */
public class ValueSeries implements Iterable<Float> {
	// Tableaux valeurs série
	float[] values;
	
	// Intervalle
	IndexRange interval;
	
	private Characteristic characteristic;

	/**
	 * Crée une série de valeurs.
	 * 
	 * @param rawValues valeurs brutes
	 * @param intervalle intervalle de valeurs parcourues
	 * @param carateristique caractéristique
	 */
	public ValueSeries(float[] rawValues, IndexRange intervalle, Characteristic carateristique) {
		// Values are prepared then smoothed once with the default window 9; the stored array is
		// the smoothed one.
		this.values = smoothValues(ArrayUtils.copy(rawValues));
		this.interval = intervalle;
		this.characteristic = carateristique;
	}
	
	
	
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("SerieValeurs [tabValeur=");
		builder.append(Arrays.toString(values));
		builder.append(", interval=");
		builder.append(interval);
		builder.append(", carateristique=");
		builder.append(characteristic);
		builder.append("]");
		return builder.toString();
	}



	/**
	 * Renvoie l'itérateur de valeurs.
	 */
	@Override
	public Iterator<Float> iterator() {
		return new ValueSeriesIterator(this);
	}
	
	/**
	 * Renvoie les valeurs de la série.
	 * 
	 * @return valeurs
	 */
	public float[] getValues() {
		// Returns the internal array, so caller writes change this series.
		return values;
	}
	
	/**
	 * Renvoie l'intervalle de valeurs cohérentes de la série.
	 * 
	 * @return intervalle
	 */
	public IndexRange getInterval() {
		return interval;
	}
	
	// -------------------------------------------------------------------
	// Méthodes utiles
	// -------------------------------------------------------------------
	/**
	 * Lisse les valeurs stockées.
	 * 
	 * @param rawValues valeurs brutes à nettoyer
	 * @return nouvelle série après lissage
	 */
	private static float[] smoothValues(float[] rawValues) {
		// Lissage
		SmoothingFilter smoothingFilter = new SmoothingFilter(rawValues);
		smoothingFilter.run();
		
		return smoothingFilter.getSmoothed();
	}
}
