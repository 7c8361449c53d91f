package session;

import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JList;

import app.bin.Record;
import app.bin.RecordBin;
import app.log.ConfirmDialog;

/**
 * Display a confirmation dialog for record removal.
 * <p>
 *     upon confirmation, perform removal from {@link RecordBin} backing store.
 * </p>
 */
public class RemoveConfirm
{
    //___STATIC_METHODS___________________________________________________________________________________
    public static <T extends Record>void confirmRemove(List<T> elements, RecordBin<T> remover, JList listView)
    {
        // The confirmation text promises that files on disc are kept; only the bin is changed, on
        // confirm.
        ActionListener action = new RemoveAction( remover, elements, listView );
        new ConfirmDialog("Are you sure you want to remove \nfrom this sesssion (not permanently from disc!)" +
                "\nall selected component?", action);
    }
}
