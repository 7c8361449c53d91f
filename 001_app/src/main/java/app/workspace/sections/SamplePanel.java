/*
 * Sample workspace section for ScanRecord records: a blue list and a bar extended with Compare and
 * ToTest buttons, which the getters expose for outside wiring.
 */
package app.workspace.sections;

import java.awt.Color;

import javax.swing.JButton;

import app.bin.RecordBin;
import app.main.AppIcons;
import app.material.ScanRecord;
import app.workspace.WorkspacePanel;

public class SamplePanel extends WorkspacePanel<ScanRecord> {
	
	
	private JButton toTestButton,compareButton;
	
	
	public static final Color color=new Color(81,166,246);

	
	/**
	 * addButtons must follow super(model), since the bar exists only after the base constructor
	 * returns.
	 */
	public SamplePanel(RecordBin<ScanRecord> model) {
		super(model);
		addButtons();
	}

	
	public JButton getToTestButton(){
		  return toTestButton;
	  }
	  
	  public JButton getCompareButton() {
		return compareButton;
	}
	  
	  @Override
	  protected String getTitle() {
	    	   return "Sample";
	      }
	  
	 
	  @Override
		protected Color getColor() {
			return color;
		}
	  
		  private void addButtons(){
			  toTestButton=new JButton("ToTest");compareButton=new JButton("Compare");
			  toTestButton.setToolTipText("Convert the 3 selected samples to Test and save on disc");compareButton.setToolTipText("Compare the samples to check the reproducibility");
			  toTestButton.setIcon(AppIcons.testToolIcon);compareButton.setIcon(AppIcons.chartIcon);
			  
			  // Compare is added before ToTest, so it appears first after View.
			  this.getBar().addComponent(compareButton);this.getBar().addComponent(toTestButton);
		  }
	

	

}
