package app.model;

import java.util.Iterator;

import org.junit.jupiter.api.Assertions;

/**
 * Itérateur de valeurs de série, limité à l'intervalle de la série.
 */
class ValueSeriesIterator implements Iterator {
	// Index
	private int index;
	
	// Parent
	final ValueSeries outer;

	/**
	 * Crée l'itérateur.
	 * 
	 * @param outer parent
	 */
	ValueSeriesIterator(ValueSeries outer) {
		this.outer = outer;
		
		// Starts at the 1-based interval start, so an interval of 40..61 reads array slots 39..60.
		index = outer.interval.getLowerInt();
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
	public Float nextValue() {
		// Boxes each float; past the array end this throws ArrayIndexOutOfBoundsException.
		return outer.values[index++ - 1];
	}

	/**
	 * Indique si le parent contient une autre valeur.
	 */
	@Override
	public boolean hasNext() {
		// The interval end is inclusive; values must hold at least that many points or next
		// throws.
		return index <= outer.interval.getUpperInt();
	}

	/**
	 * Renvoie la suivante.
	 */
	@Override
	public Object next() {
		return nextValue();
	}
}
