package session;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JList;

import app.bin.RecordBin;

//______________________________________________________________________________________________________

/**
 * Upon confirmation, removal from the session takes place.
 */
class RemoveAction implements ActionListener {
    final RecordBin remover;
    final List elements;
    final JList listView;

    //_________________________________________________________________
    RemoveAction(RecordBin remover, List elements, JList listView){
        this.remover = remover;
        this.elements = elements;
        this.listView = listView;
    }

    //_____________________________________________________
    // ActionEvent
    //_____________________________________________________
    public void actionPerformed(ActionEvent ae) {
        // Acts on the bin through removeAll, not deleteAll, so no file on disc is touched.
        remover.removeAll(elements);
        // Cleared afterwards so the view holds no selection of records that are gone.
        listView.clearSelection();
    }
}
