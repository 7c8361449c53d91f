/*
 * Handles the 'yes' answer to the exit confirmation by ending the JVM with status zero, discarding
 * unsaved data.
 */
package app.main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitAction implements ActionListener {

  final ExitConfirmListener closeListener;

  ExitAction(ExitConfirmListener c) {
    closeListener = c;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Close application
    System.exit(0);
  }

}
