package app.model;

import app.material.SolutionType;

import java.util.Iterator;

/**
 * Classe contenant les valeurs triées par modes de traitements sur une série.
 */
public class ValuesByMode implements Iterable<ValuesByCharacteristic> {
	// Tableaux valeurs série
	ValuesByCharacteristic[] items;

	/**
	 * Crée une série de valeurs.
	 * 
	 * @param items valeurs par mode
	 */
	public ValuesByMode(ValuesByCharacteristic[] items) {
		this.items = items;
	}
	
	/**
	 * Renvoie l'itérateur.
	 */
	@Override
	public Iterator<ValuesByCharacteristic> iterator() {
		return new ModeValuesIterator(this);
	}

	/**
	 * Renvoie les valeurs de série relatives à un type donné.
	 * 
	 * @param mode type de série à sélectionner
	 * @return valeurs pour ce mode
	 */
	public ValuesByCharacteristic getByMode(SolutionType mode) {
		// getCode() must be 1-based and within the number of SolutionType values.
		return items[mode.getCode() - 1];
	}

}
