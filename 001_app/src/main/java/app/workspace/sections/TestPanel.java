/*
 * Test workspace section for SimpleSolution records, with a light green list and Match, ToLibrary
 * and ToSamples buttons appended after View, in that order.
 */
package app.workspace.sections;

import java.awt.Color;

import javax.swing.JButton;

import app.bin.RecordBin;
import app.main.AppIcons;
import app.material.potential.SimpleSolution;
import app.workspace.WorkspacePanel;

public class TestPanel extends WorkspacePanel<SimpleSolution>{

	
	
	private JButton toLibraryButton,matchButton,toSamplesButton;
	

	
	/**
	 * Static so that getColor, which the base constructor calls, returns it before any instance
	 * field of this class is set.
	 */
	private static Color color=new Color(204,220,169);

	
	
	  public TestPanel(RecordBin<SimpleSolution> model) {
		super(model);
		addButtons();
	}
	
	public JButton getToSamplesButton(){
		  return toSamplesButton;
	  }
	  
	 
	public JButton getMatchButton() {
		return matchButton;
	}

	public JButton getToLibraryButton() {
		return toLibraryButton;
	}

	@Override
	protected String getTitle() {
    	   return "Test";
      }
	   
	@Override
	protected Color getColor() {
		return color;
	}	  
		  
	/**
	 * Runs after the base constructor, so getBar() already holds the bar; no actions are attached
	 * here, and callers wire the buttons through the getters.
	 */
	private void addButtons(){
			 
		this.matchButton=new JButton("Match");
		this.toLibraryButton=new JButton("ToLibrary");
		this.toSamplesButton=new JButton("ToSamples");
		matchButton.setIcon(AppIcons.statIcon);toLibraryButton.setIcon(AppIcons.dataIcon);toSamplesButton.setIcon(AppIcons.sampleToolIcon);
		 matchButton.setToolTipText("Match (selected item)");toLibraryButton.setToolTipText("Transfert Test to Library (selected item)");toSamplesButton.setToolTipText("Split to 3 samples");
		 
		 this.getBar().addComponent(matchButton);this.getBar().addComponent(toLibraryButton);this.getBar().addComponent(toSamplesButton);
	
	 }
		  
	  

}
