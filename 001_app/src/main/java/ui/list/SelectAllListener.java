package ui.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectAllListener implements ActionListener
   {
   final ListPanel owner;
   SelectAllListener (ListPanel owner) { this.owner = owner; }

   public void actionPerformed(ActionEvent e)
      {
      // Select from the first index to the last.
      int min = 1;
      // min is 1-based and converted to an index: a size of 5 selects 0 to 4, and an empty list is
      // skipped.
      int max = owner.list.getModel().getSize();
      //Execute l'action du contrôleur.
      if(max >= 1)
         {
         owner.list.setSelectionInterval(min - 1, max -1);
         }
      }
   }
