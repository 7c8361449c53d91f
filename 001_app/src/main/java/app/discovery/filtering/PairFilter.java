package app.discovery.filtering;

/**
 * Filtre : renvoie vrai si item est conserve
 * vis-a-vis de target, faux s'il est rejete.
 */
public interface PairFilter<T>
{
	/**
	 * Returns true to keep the item and false to reject it, with target as the reference.
	 */
	boolean test(T target, T item);
}
