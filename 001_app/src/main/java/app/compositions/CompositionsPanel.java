/*
 * Builds a titled panel holding an Import and a Synch button. It attaches no listeners, so outside
 * code gets the buttons through the getters and wires its own actions.
 */
package app.compositions;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

import app.main.AppIcons;

public class CompositionsPanel extends JPanel {

	
	
	private JButton importButton,synchButton;
	
	
	public CompositionsPanel(){
		
		init();
	}

	public JButton getImportButton() {
		return importButton;
	}

	public JButton getSynchButton() {
		return synchButton;
	}

	private void init(){
		this.importButton=new JButton("Import");
		this.synchButton=new JButton("Synch");

		importButton.setIcon(AppIcons.cutIcon);
		synchButton.setIcon(AppIcons.zoomIcon);
		setBorder(BorderFactory.createTitledBorder("Compositions"));
		this.add(this.importButton);
		this.add(this.synchButton);
	}
	
	
	
}
