/*
 * Holds items in rank order together with their score map, and renders them as a fixed-width text
 * table of rank, item and distance. The part of each row after the item comes from writeRow, which
 * subclasses override. The items list is expected to be sorted best first already; getBest and
 * getTop depend on that order.
 */
package app.compare.base;

import app.numeric.NumericUtils;
import gui.PaddedTextBuilder;

import java.util.List;
import java.util.Map;

public class Ranking<T>
{
	private List<T> items;
	private Map<T,Float> scores;
	
	public Ranking(List<T> items, Map<T,Float> scores)
	{
		this.items = items;
		this.scores = scores;
	}
	
	@Override
	public String toString()
	{
		var out = new PaddedTextBuilder();
		out.appendPadded("Rank", 8);
		out.appendPadded("Alloy (Best to Bad)", 55);
		out.appendPadded("Distance", 15);
		
		out.append("\n");
		// Each separator is the column width minus five dashes followed by five spaces; for
		// example the rank column of width 8 gets 3 dashes.
		out.appendPadded("-", 8 - "     ".length(), "-");
		out.append("     ");
		out.appendPadded("-", 55 - "     ".length(), "-");
		out.append("     ");
		out.appendPadded("-", 15 - "     ".length(), "-");
		
		int i = 1;
		for (T item : this.items)
		{
			var k = new StringBuilder();
			k.append("[");
			k.append(i++);
			k.append("] ");
			out.append("\n");
			out.appendPadded(k, 8);
			out.appendPadded(item,55);
			writeRow(out,item);
		}
		return out.toString();
	}
	
	protected void writeRow(PaddedTextBuilder out, T item)
	{
		var d = NumericUtils.formatFloat(this.scores.get(item),0);
		out.appendPadded(d, 15);
	}
	
	public List<T> getTop(int count)
	{
		int k = Math.min(count, this.items.size());
		// Returns a view backed by items; a count above the size is clipped, and a negative count
		// throws.
		return this.items.subList(0, k);
	}

	public List<T> getItems()
	{
		return this.items;
	}
	
	public Map<T,Float> getScores()
	{
		return this.scores;
	}
	
	public T getBest()
	{
		// Throws IndexOutOfBoundsException when the ranking has no items.
		return this.items.get(0);
	}
}
