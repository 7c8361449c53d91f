/*
 * Shows a matching pipeline's results as tabs. The first tab is an overview built from the dot
 * ranking over all solution types, followed by one detail tab per SolutionType, each using that
 * type's ranking. Every tab receives the pipeline target's result solution, the column count, the
 * capped line count and the minimum block size.
 */
package app.tabs;

import app.discovery.matching.MatchingPipeline;
import app.discovery.matching.ResultProvider;
import app.element.ElementDetailPanel;
import app.element.ElementOverviewPanel;
import app.compare.base.DotRanking;
import app.compare.base.Ranking;
import app.main.AppIcons;
import app.material.SolutionType;
import app.material.potential.SimpleSolution;
import app.ui.images.ImageResources;

import java.awt.Color;
import java.util.Arrays;

import javax.swing.JTabbedPane;

/**
 * Panel d'onglet consacre a l'affichage des listes
 * de dpots.
 */
public class ElementTabs< T extends ResultProvider> extends JTabbedPane {

	/**
	 * Source of the target, the ranking and the ranked items used to build every tab.
	 */
	private MatchingPipeline<T>  dataset;
	private int nbLines;
	private int nbColumns;

	public ElementTabs( MatchingPipeline<T> dataset, int columns, int lines, int minBlock) {
		super(JTabbedPane.TOP);
		this.dataset=dataset;
		// Line count is capped by the number of ranked items, so a lines value larger than the
		// ranking never asks for empty rows.
		nbLines= Math.min(lines,dataset.getRankedItems().size());
		nbColumns=columns;
		createTabs(minBlock);
		setPanelGUI();
	}


	private void setPanelGUI(){
		setBackground(Color.BLACK);
	}


	private void createTabs(int minBlock) {
		// The target result is fetched once and shared by the overview and all detail tabs.
		SimpleSolution solution=dataset.getTarget().getResult();
		DotRanking rankedMatching= dataset.getRanking().getDotRanking();

		ElementOverviewPanel synthesePanel = new ElementOverviewPanel(rankedMatching,solution,nbColumns, nbLines, minBlock);
		// The overview tab is titled with the list of all type names, in the form "[A, B, C]" that
		// List.toString produces.
		add(Arrays.asList(SolutionType.values()).toString(),synthesePanel);


		// Tabs are added in enum declaration order, so the k-th type (counting from 0) sits at tab
		// index k+1.
		for (SolutionType type:SolutionType.values()) {
			Ranking rankingList = dataset.getRanking().getRankingFor(type);
			ElementDetailPanel elementPanel = new ElementDetailPanel(rankingList,solution,nbColumns,nbLines,type, minBlock);
			add(type.name(), elementPanel);
		}

		// Icons go on fixed indices 0 to 3, so at least four tabs must exist, meaning at least
		// three SolutionType values; with fewer, setIconAt throws IndexOutOfBoundsException.
		setIconAt(0, ImageResources.butterflyIcon32);
		setIconAt(1, AppIcons.helpIcon);
		setIconAt(2, AppIcons.searchIcon);
		setIconAt(3, AppIcons.refreshIcon);
	}

}
