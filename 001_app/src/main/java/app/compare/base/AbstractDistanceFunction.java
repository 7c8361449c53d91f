/*
 * Empty abstract base for distance functions; it adds nothing beyond the interface it implements.
 */
package app.compare.base;

public abstract class AbstractDistanceFunction<T> implements DistanceFunction<T>
{
	public AbstractDistanceFunction()
	{
	}

}
