/*
 * Four checkboxes choose which parts go into a generated base name: solution, stain, size and
 * timestamp. They start from the stored AppOptions flags, and the is* methods read the live
 * checkbox state. applyOptions copies that state back into the options; until it is called, edits
 * stay in the panel only.
 */
package app.setup;

import app.main.AppIcons;
import app.settings.AppOptions;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class NameOptionsPanel extends JPanel{


	private JCheckBox sizeBox;
	private JCheckBox solutionBox;
	private JCheckBox stainBox;
	private JCheckBox timestampBox;
	private AppOptions settings;
	
	
	public NameOptionsPanel(AppOptions opts){
		
		settings = opts;
		buildCheckboxes();
		
	}
	
	
	/**
	 * Maps solution to the Revelateur flag and stain to the Tache flag; size and timestamp map to
	 * the flags of the same name.
	 */
	public void applyOptions(){
		
		settings.setRevelateurName(solutionBox.isSelected());
		settings.setTacheName(stainBox.isSelected());
		settings.setTimeStampName(timestampBox.isSelected());
		settings.setSizeName(sizeBox.isSelected());
	}
	
	
	
	


	public boolean isSolution(){
		return solutionBox.isSelected();
	}




	public boolean isSize(){
		
		return   sizeBox.isSelected();
	}




	public boolean isStain(){
		return 	
				 stainBox.isSelected();
	}




	public boolean isTimestamp(){ 
		
		return timestampBox.isSelected();
	}
	
	

	private void buildCheckboxes(){

		// Initial ticks mirror the stored option flags, so a new panel shows what the options
		// currently hold.
		sizeBox = new JCheckBox("size", settings.isSizeName());
		solutionBox = new JCheckBox("solution", settings.isRevelateurName());
		stainBox = new JCheckBox("stain", settings.isTacheName());
		timestampBox = new JCheckBox("timestamp", settings.isTimeStampName());

		//  tips
		sizeBox.setToolTipText("add automaticly the size of scan in the base name");
		solutionBox.setToolTipText("add automaticly the solution of scan in the base name");
		stainBox.setToolTipText("add automaticly the existence of stain in the name base name");
		timestampBox.setToolTipText("add automaticly the timestamp in the base name");

		// Display order is solution, stain, size, timestamp, which differs from the creation order
		// above.
		this.add( AppIcons.createIconButton(AppIcons.optionsTabIcon ));
		this.add(solutionBox);
		this.add(stainBox);
		this.add(sizeBox);
		this.add(timestampBox);
		this.setBorder(BorderFactory.createTitledBorder("Options"));
		this.setToolTipText("Data of this panel will be used only to make final name");

	}

	
}
