package app.model;

import app.curve.CurveComponent;

import java.util.Iterator;

/**
 * Classe contenant les valeurs d'un mode donné de traitements sur une série, classées par caractéristique.
 * <p>
 * Les caractéristiques sont la courbure, la pente et la valeur.
 */
public class ValuesByCharacteristic implements Iterable<ValuesByPhase> {
	// Tableaux valeurs série
	ValuesByPhase[] items;

	/**
	 * Crée une série de valeurs.
	 * 
	 * @param items valeurs par caractéristique
	 */
	public ValuesByCharacteristic(ValuesByPhase[] items) {
		this.items = items;
	}
	
	/**
	 * Renvoie l'itérateur.
	 */
	@Override
	public Iterator<ValuesByPhase> iterator() {
		return new CharacteristicValuesIterator(this);
	}

	/**
	 * Renvoie les valeurs de série relatives à une caractéristique donnée.
	 * 
	 * @param component caractéristique
	 * @return valeurs pour cette caractéristique
	 */
	public ValuesByPhase getByCharacteristic(CurveComponent component) {
		// Relies on getValue() being 1-based; a value of 0 or above the length throws
		// ArrayIndexOutOfBoundsException.
		return items[component.getValue() - 1];
	}
}
