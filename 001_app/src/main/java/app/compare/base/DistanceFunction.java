package app.compare.base;

import app.material.SolutionType;

/**
 * Mesure de la distance d'un item a un target
 * pour un type de solution.
 */ 
public interface DistanceFunction<T>
{
	/**
	 * Gives the distance of item to target for a single solution type.
	 */
	float distance(T target, T item, SolutionType type);
}
