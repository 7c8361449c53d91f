/*
 * Confirm listener that hands the given elements to the record bin's deleteAll and then clears the
 * selection in the list view; the elements and list are fixed when the listener is built.
 */
package session;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JList;

import app.bin.RecordBin;

//______________________________________________________________________________________________________

/**
 * Upon confirmation, deletion takes place.
 */
class DeleteAction implements ActionListener {
    final RecordBin remover;
    final List elements;
    final JList listView;

    //_________________________________________________________________
    DeleteAction(RecordBin remover, List elements, JList listView){
        this.remover = remover;
        this.elements = elements;
        this.listView = listView;
    }

    //_____________________________________________________
    // ActionEvent
    //_____________________________________________________
    public void actionPerformed(ActionEvent ae) {
        remover.deleteAll(elements);
        // Runs after deleteAll, so the selection is cleared only once the bin call has returned.
        listView.clearSelection();
    }
}
