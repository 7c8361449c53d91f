/*
 * Library workspace section for Mixture records, with a sand-coloured list and an extra ToSamples
 * button that is added to the bar after the base constructor has built it.
 */
package app.workspace.sections;

import java.awt.Color;

import javax.swing.JButton;

import app.bin.RecordBin;
import app.main.AppIcons;
import app.material.alloy.Mixture;
import app.workspace.WorkspacePanel;

public class LibraryPanel extends WorkspacePanel<Mixture> {

	
	
	private JButton toSamplesButton;

	/**
	 * Static so that getColor works during the base constructor, before instance fields are
	 * initialised.
	 */
	private static  Color color = new Color(222,220,163);

	
	  public LibraryPanel(RecordBin<Mixture> model) {
		super(model);
		addButtons();
	}

	public JButton getToSamplesButton(){
		  return toSamplesButton;
	  }
	  
	  
	  @Override
	  protected String getTitle() {
    	   return "Library";
      }
		   
	  
	  @Override
		protected Color getColor() {
			return color;
		}
		  
		  
		  private void addButtons(){
			 toSamplesButton=new JButton("ToSamples");
			 toSamplesButton.setToolTipText("Split to 3 samples (selected item)");
			 toSamplesButton.setIcon(AppIcons.sampleToolIcon);
		      this.getBar().addComponent(toSamplesButton);
		  }
		  
	

	
	  


}
