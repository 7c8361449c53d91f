/*
 * Shows the application's JPG image in an ImagePanel placed at BorderLayout center, so it fills
 * the whole panel.
 */
package app.about;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import app.main.AppIcons;

public class AppImagePanel extends JPanel {

  public AppImagePanel() {
    buildLayout();
  }

  private void buildLayout() {
    imagepanel.ImagePanel image = new imagepanel.ImagePanel(AppIcons.appImageJpg);
    setLayout(new BorderLayout());
    add(image, BorderLayout.CENTER);
  }
}
