/*
 * Left column of the main window: a vertical stack of a top panel, the TabsPanel fed with the
 * DataStore, and the InfoPanel, with 25-pixel struts above, between and below. Every child is
 * pinned to 515 pixels wide; the top and bottom ones also get fixed heights, while the tabs panel
 * keeps its own height limits and so is the one that can stretch vertically. topPanel is
 * app.main2.MainPanel, not the app.main MainPanel that holds this panel.
 */
package app.sidebar;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

import app.about.InfoPanel;
import app.settings.DataStore;
import app.tabs2.TabsPanel;
import app.main2.MainPanel;

public class SidePanel extends JPanel {

  // Panels
  private TabsPanel middlePanel;
  private MainPanel topPanel;
  private InfoPanel bottomPanel;

  public SidePanel(DataStore dataStore) {

    buildLayout(dataStore);
  }
  
  public TabsPanel getTabsPanel(){
    return middlePanel;
  }

  public MainPanel getTopPanel() {
    return topPanel;
  }
  
  private void buildLayout(DataStore dataStore) {

    topPanel = new MainPanel();
    middlePanel = new TabsPanel(dataStore);
    bottomPanel = new InfoPanel();

    // Sizes
    setFixedSize(topPanel, 515, 120);
    setFixedWidth(middlePanel, 515);
    setFixedSize(bottomPanel, 515, 175);

    // Build side panel
    Box box = Box.createVerticalBox();
    box.add(Box.createVerticalStrut(25));
    box.add(topPanel);
    box.add(Box.createVerticalStrut(25));
    box.add(middlePanel);
    box.add(Box.createVerticalStrut(25));
    box.add(bottomPanel);
    box.add(Box.createVerticalStrut(25));

    setLayout(new BorderLayout());
    add(box, BorderLayout.CENTER);
  }

  /**
   * Setting both maximum and preferred sizes keeps BoxLayout from stretching the component beyond
   * the given size.
   */
  private static void setFixedSize(JComponent component, int width, int height) {
    Dimension dim = new Dimension(width, height);
    component.setMaximumSize(dim);
    component.setPreferredSize(dim);
  }

  private static void setFixedWidth(JComponent component, int width) {
    // Replaces only the width and keeps the current maximum and preferred heights, which are read
    // at call time, so it should run after the component's own sizing is in place.
    component.setMaximumSize(new Dimension(width, (int) component.getMaximumSize().getHeight()));
    component.setPreferredSize(new Dimension(width, (int) component.getPreferredSize().getHeight()));
  }
}
