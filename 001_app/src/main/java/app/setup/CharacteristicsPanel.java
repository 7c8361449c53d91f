/*
 * Lets the user tag a scan with one of three solution types and a stain flag, read back through
 * getSolutionType and isStain. The three radio buttons share one ButtonGroup with Henniez
 * preselected, so one of them is selected from the start. No listeners are attached to the icon
 * buttons in this code.
 */
package app.setup;

import app.main.AppIcons;
import app.material.SolutionType;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import org.junit.jupiter.api.Assertions;

public  class CharacteristicsPanel extends JPanel {


	private JPanel solutionPanel;
	private JPanel metaDataPanel;
	private  JRadioButton henniezButton;
	private JRadioButton naSesqButton;
	private JRadioButton kno3Button;
	private ButtonGroup solutionGroup;
	private JCheckBox stainBox;



	public CharacteristicsPanel(){
		buildLayout();
	}



	/**
	 * Checks the buttons in Henniez, NaSesq, KNO3 order and maps the selected one to its enum
	 * constant.
	 */
	public SolutionType getSolutionType(){
		 if (henniezButton.isSelected()) return SolutionType.Henniez;

         else if (naSesqButton.isSelected()) return SolutionType.NaSesq;

		 else if (kno3Button.isSelected()) return SolutionType.KNO3;

		 else Assertions.fail("[JPanelCaracteristique] : panic error");
		 // Assertions.fail throws, so no branch reaches this return; it is only there to satisfy
		 // the compiler.
		 return null;
	  }



	/**
	 * Reads the checkbox live, so the result is whatever is ticked at call time; the box starts
	 * unticked.
	 */
	public boolean isStain(){ return stainBox.isSelected();}



	private void buildLayout(){

		buildSolutionType();
		buildMetaData();

		this.setToolTipText("Data of this panel will be insert into persistance file");
		this.setBorder(BorderFactory.createTitledBorder("Characteristics "));
		this.add(solutionPanel);
		this.add(metaDataPanel);

	}



	private void buildMetaData(){

		stainBox = new JCheckBox("Stain", false);
		metaDataPanel = new JPanel();
		metaDataPanel.setBorder(BorderFactory.createTitledBorder("MetaData"));
		metaDataPanel.add(AppIcons.createIconButton(AppIcons.printIcon));

		metaDataPanel.add(stainBox);
	}



	private void buildSolutionType(){

		// Button labels come from the enum constant names, so renaming a constant changes the
		// visible text.
		henniezButton = new JRadioButton(SolutionType.Henniez.name(),true);
		kno3Button    = new JRadioButton(SolutionType.KNO3.name(), false);
		naSesqButton  = new JRadioButton(SolutionType.NaSesq.name(), false);

		// Grouping makes the buttons mutually exclusive. With Henniez selected at creation, user
		// clicks alone cannot leave getSolutionType without a selected button.
		solutionGroup = new ButtonGroup();
		solutionGroup.add(henniezButton);
		solutionGroup.add(kno3Button );
		solutionGroup.add(naSesqButton);

		solutionPanel = new JPanel();
		solutionPanel.add( AppIcons.createIconButton(AppIcons.helpIcon));
		solutionPanel.add(henniezButton);
		solutionPanel.add( AppIcons.createIconButton(AppIcons.searchIcon ));
		solutionPanel.add(kno3Button);
		solutionPanel.add( AppIcons.createIconButton(AppIcons.refreshIcon ));
		solutionPanel.add(naSesqButton);
		solutionPanel.setBorder(BorderFactory.createTitledBorder("SolutionType"));
		henniezButton.setToolTipText("Henniez or Evian");
	}

	
}
