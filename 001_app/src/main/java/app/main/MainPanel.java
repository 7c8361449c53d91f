/*
 * Root content panel: builds the side panel from the shared DataStore and an empty tabbed panel,
 * and places them on the left and right of a one-touch split pane. Build order matters:
 * PreInit.apply runs before either panel is created and PostInit.run after both, so whatever they
 * set up brackets component creation.
 */
package app.main;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JSplitPane;

import app.settings.DataStore;
import app.sidebar.SidePanel;
import postinit.PostInit;
import ui.look.PreInit;
import torrario.tabs.TabbedPanel;

public class MainPanel extends JPanel {

  // The app data
  private DataStore appData;

  // Content panels
  private SidePanel sidePanel;
  private TabbedPanel mainPanel;

  public MainPanel(DataStore appData) {

    this.appData = appData;

    buildLayout();
  }

  public SidePanel getSidePanel(){
    return sidePanel;
  }
  
  public TabbedPanel getMainPanel(){
    return mainPanel;
  }
  
  private void buildLayout() {
    
    PreInit.apply();
    
    this.sidePanel = new SidePanel(appData); // giving it the data will allow it to build its tabs
    this.mainPanel = new TabbedPanel();
    
    PostInit.run();
    
    JSplitPane splitter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    splitter.setLeftComponent(this.sidePanel);
    splitter.setRightComponent(this.mainPanel);
    splitter.setOneTouchExpandable(true);
    
    // Position the divider
    splitter.setDividerLocation(545);
    
    sidePanel.setMinimumSize(new Dimension(545, 0));
    
    setLayout(new BorderLayout());
    add(splitter, BorderLayout.CENTER);
  }

}
