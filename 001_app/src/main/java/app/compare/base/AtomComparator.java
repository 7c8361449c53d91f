package app.compare.base;

import java.util.Comparator;

/**
 * Orders the items of an AtomRanking by their distance, smallest first, so the best item comes
 * first.
 */
class AtomComparator<T> implements Comparator<T>
{
	private AtomRanking<T> ranking;
	
	public AtomComparator(AtomRanking<T> ranking)
	{
		this.ranking = ranking;
	}

	@Override
	public int compare(T o1, T o2)
	{
		// Every compared item needs a score in the ranking; a missing score throws
		// NullPointerException.
		Float dLeft = this.ranking.scores.get(o1);
		Float dRight = this.ranking.scores.get(o2);
		return dLeft.compareTo(dRight);
	}
}
