/*
 * Cancel listener for the mystery conversion frame; it keeps its builder and, when fired, prints a
 * trace line.
 */
package mystery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class CancelAction implements ActionListener {
    final MysteryBuilder owner;

    CancelAction( MysteryBuilder owner){
        this.owner = owner;

    }
    public void actionPerformed(ActionEvent actionEvent) {
        System.out.println("ChutierToMysters : actionCancel");
    }
};
