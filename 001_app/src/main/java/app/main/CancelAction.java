/*
 * Handles the 'no' answer to the exit confirmation by doing nothing, so the application keeps
 * running.
 */
package app.main;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelAction implements ActionListener {
  
  final ExitConfirmListener closeListener;
  
  CancelAction(ExitConfirmListener c) {
    closeListener = c;
  }

  @Override
  public void actionPerformed(ActionEvent e) {
    // Do nothing
  }

}
