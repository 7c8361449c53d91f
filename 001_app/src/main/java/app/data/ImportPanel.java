/*
 * Builds a titled panel with three buttons, Library, Test and Sample, that all share one tooltip
 * about multiple selection in the file chooser. No actions are attached here, so the getters
 * expose the buttons for outside wiring.
 */
package app.data;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

import app.main.AppIcons;

public class ImportPanel extends JPanel {

	
	
	private JButton libraryButton, testButton, sampleButton;
	
	
	public ImportPanel(){
		init();
	}

	
	public JButton getLibraryButton() {
		return libraryButton;
	}


	public JButton getTestButton() {
		return testButton;
	}


	public JButton getSampleButton() {
		return sampleButton;
	}


	private void init(){
		this.libraryButton=new JButton("Library");
		this.testButton=new JButton("Test");
		this.sampleButton=new JButton("Sample");

		
		libraryButton.setIcon(AppIcons.libraryTabIcon);
		testButton.setIcon(AppIcons.testTabIcon);
		sampleButton.setIcon(AppIcons.sampleTabIcon);
	
		// One string is reused for all three buttons, so editing it changes every button's hint at
		// once.
		String tooltip="Selection multiple enable in file chooser: use usual windows strategy : Shift+Click or Shift+CTRL+click";
		libraryButton.setToolTipText(tooltip);
		testButton.setToolTipText(tooltip);
		sampleButton.setToolTipText(tooltip);
		setBorder(BorderFactory.createTitledBorder("Import (.xls)"));

		this.add(this.libraryButton);
		this.add(this.testButton);
		this.add(this.sampleButton);
		
	}
	
	
	
}
