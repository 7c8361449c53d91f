package app.model;

import java.util.Iterator;

import org.junit.jupiter.api.Assertions;

/**
 * Itérateur de modes.
 */
class ModeValuesIterator implements Iterator {
	// Index
	private int index;
	
	// Parent
	final ValuesByMode outer;

	/**
	 * Crée l'itérateur.
	 * 
	 * @param outer parent
	 */
	ModeValuesIterator(ValuesByMode outer) {
		this.outer = outer;
		
		// Index is 1-based; next reads slot index - 1.
		index = 1;
	}
	
	/**
	 * Suppression non gérée.
	 */
	@Override
	public void remove() {
		Assertions.fail();
	}
	
	/**
	 * Renvoie les valeurs suivantes.
	 * <p>
	 * Si l'index dépasse la capacité du tableau lever une Exception
	 * 
	 * @return valeurs série
	 */
	public ValuesByCharacteristic nextModeValues() {
		// Past the end this throws ArrayIndexOutOfBoundsException.
		return outer.items[index++ - 1];
	}

	/**
	 * Indique si le parent contient une autre valeur.
	 */
	@Override
	public boolean hasNext() {
		// Inclusive test, since index is 1-based.
		return index <= outer.items.length;
	}

	/**
	 * Renvoie la suivante.
	 */
	@Override
	public Object next() {
		return nextModeValues();
	}
}
