/*
 * Assembles the main tabbed view: Data holds an ImportPanel, Scanning a MultimeterPanel and Cloud
 * a CompositionsPanel. Each sub-panel is exposed by a getter so outside code can wire its buttons.
 */
package app.main2;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import app.compositions.CompositionsPanel;
import app.data.ImportPanel;
import app.main.AppIcons;
import app.multimeter.MultimeterPanel;

public class MainPanel extends JPanel {

	
	private ImportPanel importPanel;
	private MultimeterPanel scanPanel;
	private CompositionsPanel compositionsPanel;
	
	
	public MainPanel(){
		init();
	}
	
	public ImportPanel getImportPanel() {
		return importPanel;
	}


	public MultimeterPanel getScanPanel() {
		return scanPanel;
	}

	
	public CompositionsPanel getCompositionsPanel() {
		return compositionsPanel;
	}

	
	
	private void init(){
		this.importPanel=new ImportPanel();this.scanPanel=new MultimeterPanel();this.compositionsPanel=new CompositionsPanel();
		JTabbedPane pane=new JTabbedPane();
		pane.add("Data",importPanel);pane.add("Scanning",this.scanPanel);pane.add("Cloud",compositionsPanel);
		// Icons are set by tab index, 0 to 2 in the order the tabs were added, so reordering the
		// add calls needs matching index changes here.
		pane.setIconAt(0,AppIcons.saveIcon);pane.setIconAt(1,AppIcons.exportIcon);pane.setIconAt(2,AppIcons.deleteIcon);
		
		this.setLayout(new BorderLayout());
		this.add(pane,BorderLayout.CENTER);
	}
	

}
