/*
 * Action listener that ErrorDialog registers through addListener; each action it receives closes
 * that dialog through closeDialog.
 */
package app.log;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CloseListener implements ActionListener {
    final ErrorDialog dialog;

    CloseListener(ErrorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        dialog.closeDialog();
    }
}
