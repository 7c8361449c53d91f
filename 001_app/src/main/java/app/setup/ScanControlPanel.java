/*
 * Holds the three end-of-scan buttons, save, break and discard, and exposes each through a getter
 * so other code can attach actions and change their state. No listeners are attached here.
 */
package app.setup;

import app.buttons.CancelButton;
import app.buttons.OkButton;
import app.main.AppIcons;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ScanControlPanel extends JPanel{


	private OkButton save;
	private CancelButton discard;
	private JButton breakButton;
	
	


	public ScanControlPanel(){
		buildButtons();
	}




	public CancelButton getDiscardButton(){

		return discard;
	}




	public OkButton getSaveButton(){

		return save;
	}




	public JButton getBreakButton(){

		return breakButton;
	}




	private void buildButtons(){

		save = new OkButton();
		breakButton = new JButton("Break");
		discard = new CancelButton();
		
		// Save starts disabled while break and discard are usable at once. Enabling save is left
		// to whatever code holds getSaveButton.
		save.setEnabled(false);
		discard.setEnabled( true);
		breakButton.setEnabled( true);
		
		save.setToolTipText("Data of this scanning will be kept, inserted in the Sample workspace and can be next assembvle to build a Testr");
		discard.setToolTipText("Data of this scanning will be definitevely lost");
		breakButton.setToolTipText("Data of this scanning will be kept, inserted in the Sample workspace but not used to identify a Test alloy");
		breakButton.setIcon(AppIcons.redoIcon);

		this.add(save);
		this.add(breakButton);
		this.add(discard );
	}

	

}
