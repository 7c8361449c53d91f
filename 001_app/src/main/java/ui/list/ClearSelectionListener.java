/*
 * Clears every selection in the owning panel's list when its deselect-all button fires.
 */
package ui.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ClearSelectionListener implements ActionListener
   {
   final ListPanel owner;
   ClearSelectionListener (ListPanel owner) { this.owner = owner; }
   public void actionPerformed(ActionEvent e)
      {
      //Execute l'action du contrôleur.
      owner.list.clearSelection();
      }
   }
