package app.log;

import java.awt.event.ActionListener;

import app.dialog.TextDialog;
import app.ui.images.ImageResources;

/**
 * An alert dialog is a text dialog with the alert icon and 'Alert' window title.
 */
public class AlertDialog extends TextDialog {

   /**
    * Construct alert dialog.
    * @param message - message shown on the center of the dialog.
    * @param onClose - the action listener that will be notified when the
    * close button is clicked.
    */
   public AlertDialog(String message, ActionListener onClose) {
      // The dialog shows itself during construction, so every caller, including the static
      // factories, gets a dialog that is already visible.
      super(onClose, "Alert", message, ImageResources.warningIcon64);
      showDialog();
   }

   /**
    * Construct alert dialog.
    * @param message - message shown on the top text panel of the dialog.
    */
   public AlertDialog(String message) {
      // Closing with this constructor notifies no one.
      this(message, noOpListener);
   }

   public static AlertDialog showAlert(String message, ActionListener onClose) {
      return new AlertDialog(message, onClose);
   }

   /**
    * The same as showAlert with a no-op close listener.
    */
   public static AlertDialog showAlert(String message) {
      return new AlertDialog(message);
   }
}
