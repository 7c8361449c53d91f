/*
 * Turns the error dialog's window-closing event into an action event and hands it to the dialog's
 * own dispatchAction.
 */
package app.log;

import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

class WindowCloseAdapter extends WindowAdapter {
    final ErrorDialog dialog;

    WindowCloseAdapter(ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // The action event reuses the window event's id and carries an empty command string.
        ActionEvent event = new ActionEvent(dialog, e.getID(), "");
        dialog.dispatchAction(event);
    }
}
