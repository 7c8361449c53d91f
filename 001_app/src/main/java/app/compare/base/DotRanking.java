/*
 * Ranking whose rows show, after each item, that item's SolutionScores followed by one group of
 * three flags per solution type, read from the item's characteristic. writeRow casts each item to
 * Serie, so it only works when T is Serie.
 */
package app.compare.base;

import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.model.sample.Serie;
import gui.PaddedTextBuilder;

import java.util.List;
import java.util.Map;

public class DotRanking<T> extends Ranking<T>
{
	private Map<T,SolutionScores<T>> solutionScores;
	
	public DotRanking(
		List<T> items,
		Map<T,Float> scores,
		Map<T,SolutionScores<T>> solutionScores)
	{
		super(items,scores);
		this.solutionScores = solutionScores;
	}
	
	@Override
	protected void writeRow(PaddedTextBuilder out, T item)
	{
		var scores = this.solutionScores.get(item);
		// Replaces the base distance column with the scores text, which starts with the total.
		out.append(scores);
		
		var serie = (Serie)item;
		for (SolutionType solution : SolutionType.values())
		{
			var ch = serie.getResult().reactionsFor(solution).getCharacteristic();
			writeDot(out,ch,solution);
		}
	}
	
	public Map<T,SolutionScores<T>> getSolutionScores()
	{
		return this.solutionScores;
	}
	
	/**
	 * Writes for example "   DOT_<type name>=(101)", with the digits standing for the time-shift,
	 * oscillation and tache flags in that order.
	 */
	private static void writeDot(
			PaddedTextBuilder out,
			Characteristic ch,
			SolutionType solution
	)
	{
		out.append("   DOT_");
		out.append(solution.name());
		out.append("=(");
		out.append(toBit(ch.isTimeShift()));
		out.append(toBit(ch.isOscillation()));
		out.append(toBit(ch.isTache()));
		out.append(")");
	}

	
	private static int toBit(boolean b)
	{
		if (b)
			return 1;
		else
			return 0;
	}
	
}
