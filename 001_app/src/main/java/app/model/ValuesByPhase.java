package app.model;

import app.curve.PhaseKind;

import java.util.Iterator;

/**
 * Classe contenant les valeurs d'un mode et d'une caractéristique de traitements sur une série, classées par phase.
 */
public class ValuesByPhase implements Iterable<ValueSeries> {
	// Tableaux valeurs série
	ValueSeries[] items;

	/**
	 * Crée une série de valeurs.
	 * 
	 * @param items valeurs par phase
	 */
	public ValuesByPhase(ValueSeries[] items) {
		this.items = items;
	}

	/**
	 * Renvoie l'itérateur.
	 */
	@Override
	public Iterator<ValueSeries> iterator() {
		return new PhaseValuesIterator(this);
	}

	/**
	 * Renvoie les valeurs de série relatives à une phase donnée.
	 * 
	 * @param phase phase à sélectionner
	 * @return valeurs pour cette phase
	 */
	public ValueSeries getByPhase(PhaseKind phase) {
		// getValue() must be 1-based and within the number of PhaseKind values.
		return items[phase.getValue() - 1];
	}
}
