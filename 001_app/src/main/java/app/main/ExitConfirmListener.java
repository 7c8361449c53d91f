/*
 * Runs when the user tries to close the main window: since MainFrame does nothing on close itself,
 * a ConfirmDialog decides, wiring ExitAction to yes and CancelAction to no.
 */
package app.main;

import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import app.log.ConfirmDialog;

class ExitConfirmListener extends WindowAdapter {
  final MainFrame frame;

  ExitConfirmListener(MainFrame f) {
    frame = f;
  }

  @Override
  public void windowClosing(WindowEvent e) {
    ActionListener yes = new ExitAction(this);
    ActionListener no = new CancelAction(this);
 
    new ConfirmDialog("Are you sure you want to exit the application?\nWarning : All data not saved will be losed!", yes, no);
  }
}
