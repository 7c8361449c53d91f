package session;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JList;

import app.bin.Record;
import app.bin.RecordBin;
import app.log.ConfirmDialog;

/**
 * Display a confirmation dialog for record deletion.
 * <p>
 *     upon confirmation, perform removal from disc
 *     from {@link RecordBin} backing store.
 * </p>
 */
public class DeleteConfirm
{
    //___STATIC_METHODS___________________________________________________________________________________
    public static <T extends Record>void confirmDelete(List<T> elements, RecordBin<T> remover, JList listView)
    {
        // The dialog only holds the action; nothing is deleted until the user confirms, and the
        // list selection is left untouched on cancel.
        ActionListener action = new DeleteAction( remover, elements, listView );
        new ConfirmDialog("Are you sure you want to delete \npermanetly from disc \nall selected element ?", action);
    }
}
