package app.log;

import java.awt.event.ActionListener;

import app.dialog.LargeTextDialog;
import app.ui.images.ImageResources;

/**
 * A confirm dialog is a text dialog with the question icon and 'Confirm' window title.
 */
public class ConfirmDialog extends LargeTextDialog {

    /**
     * Construct confirm dialog.
     * @param message - message shown on the center of the dialog.
     * @param onApprove - the action listener that will be notified when the
     * Ok button is clicked.
     * @param onCancel - the action listener that will be notified when the
     * cancel button is clicked or the window is closed.
     */
    public ConfirmDialog(String message, ActionListener onApprove, ActionListener onCancel) {
        // Unlike AlertDialog, this takes a second listener, which LargeTextDialog hands on as the
        // cancel listener. The dialog is shown before the constructor returns.
        super(onApprove, onCancel, "Confirm", message, ImageResources.questionIcon64);
        showDialog();
    }

    /**
     * Construct confirm dialog.
     * @param message - message shown on the top text panel of the dialog.
     * @param onApprove - the action listener that will be notified when the
     * Ok button is clicked.
     */
    public ConfirmDialog(String message, ActionListener onApprove) {
        // Cancel without a listener of its own does nothing beyond what the dialog does on its
        // own.
        this(message, onApprove, noOpListener);
    }
}
