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
     * @param onClose - the action listener that will be notified when the
     * close button is clicked.
     * @param onApprove - the action listener that will be notified when
     * the yes button is clicked.
     */
    public ConfirmDialog(String message, ActionListener onClose, ActionListener onApprove) {
        // Unlike AlertDialog, this takes a second listener for approval, which LargeTextDialog
        // presumably wires to the yes button. The dialog is shown before the constructor returns.
        super(onClose, onApprove, "Confirm", message, ImageResources.questionIcon64);
        showDialog();
    }

    /**
     * Construct confirm dialog.
     * @param message - message shown on the top text panel of the dialog.
     * @param onClose - the action listener that will be notified when the
     * close button is clicked.
     */
    public ConfirmDialog(String message, ActionListener onClose) {
        // Approval without a listener of its own does nothing beyond what the dialog does on its
        // own.
        this(message, onClose, noOpListener);
    }
}
