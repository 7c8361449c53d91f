/*
 * Main application window: wraps the MainPanel, replaces the default close behaviour with a
 * confirmation prompt, and sets a fixed size, a screen-centred position and a title built from the
 * project info.
 */
package app.main;

import java.awt.Dimension;

import org.torrario.discoveryMat.version.Jars;

import app.info.ProjectInfo;
import gui.AppWindow;

public class MainFrame extends AppWindow {
  public static final Dimension windowSize = new Dimension(1540, 740);

  public MainFrame(MainPanel mainPanel) {
    // DO_NOTHING_ON_CLOSE must stay paired with ExitConfirmListener; otherwise the default close
    // would act regardless of the answer.
    super(mainPanel, DO_NOTHING_ON_CLOSE);

    addCloseListener();
    configureWindow();
  }

  private void addCloseListener() {
    addWindowListener(new ExitConfirmListener(this));
  }

  private void configureWindow() {

    // Title
    setTitle(buildTitle());

    // Size
    setSize(windowSize);
    // A null argument centres the window on the screen.
    setLocationRelativeTo(null);
  }

  private String buildTitle() {
    final String spaces = "             ";

    ProjectInfo info = Jars.getProjectInfo();

    String version = info.getVersion();
    String name = info.getName();
    String year = info.getYear();

    StringBuilder builder = new StringBuilder();
    builder.append(name);
    builder.append(spaces);
    builder.append(version);
    builder.append(spaces);
    builder.append("Copyright (c) ");
    builder.append(year);
    return builder.toString();
  }
}
