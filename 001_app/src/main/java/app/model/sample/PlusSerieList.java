package app.model.sample;

import app.bin.RecordBin;
import app.material.alloy.Mixture;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Paquet de séries.
 * <p>
 * Il contient une série par élément du paquet source.
 */
public class PlusSerieList implements Iterable<PlusSerie> {
	// Paquet
	private RecordBin<Mixture> source;
	
	// Liste des séries
	private List<PlusSerie> series;
	
	/**
	 * Crée un paquet de sources.
	 */
	public PlusSerieList(RecordBin<Mixture> source) {
		this.source = source;
		
		populate();
	}
	
	/**
	 * Chaine identifiant le paquet.
	 */
	@Override
	public String toString() {
		return "[Plus] " + source.toString();
	}
	
	/**
	 * Liste les séries.
	 * 
	 * @return séries
	 */
	public List<PlusSerie> getSeries() {
		// Returns the internal list itself, so caller changes alter this object's content and
		// order.
		return series;
	}
	
	// -------------------------------------------------------------------
	// Iterateur
	// -------------------------------------------------------------------
	/**
	 * Itérateur.
	 */
	@Override
	public Iterator<PlusSerie> iterator() {
		return series.iterator();
	}
	
	// -------------------------------------------------------------------
	// Fabrication des séries
	// -------------------------------------------------------------------
	/**
	 * Fabrique les séries à partir du paquet.
	 */
	private void populate() {
		// Pre-sized to the bin size, with exactly one series per element of the bin.
		series = new ArrayList<PlusSerie>(source.size());
		
		for (Mixture s : source) {
			series.add(new PlusSerie(s));
		}

		// Sorting runs at construction, so getSeries and iterator always yield series ordered by
		// source key.
		sortSeries();
	}
	
	// -------------------------------------------------------------------
	// Tri des séries
	// -------------------------------------------------------------------
	/**
	 * Trie les séries avec le comparateur de séries.
	 */
	private void sortSeries() {
		Collections.sort(series, new SerieComparator(this));
	}

	// -------------------------------------------------------------------
	// Préparation au matching
	// -------------------------------------------------------------------
	/**
	 * Convertit la liste en data générique.
	 * 
	 * @param plus série
	 * @return data générique
	 */
	public static List<Serie> toDataList(List<PlusSerie> plus) {
		// Unchecked double cast that reuses the same list object; adding a plain Serie through the
		// result would break the PlusSerie element type.
		return (List<Serie>) (List<?>) plus;
	}
}
