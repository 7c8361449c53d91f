/*
 * Cancel listener for a split dialog: sets the owner's confirmed flag and disposes the dialog
 * window.
 */
package app.split;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class  CancelAction  implements ActionListener{


    final     SplitDialog<?> owner;




    CancelAction(SplitDialog<?> own) {
        this.owner = own;
    }



    @Override
    public void actionPerformed(ActionEvent e) {

        owner.confirmed= true;
        owner.dispose();

    }
}
