/*
 * Renames the items selected in the owner's list through RenameTools when at least one is
 * selected. With an empty selection an alert asks the user to select first, and nothing is
 * renamed.
 */
package ui.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import app.log.AlertDialog;
import app.workspace.ObjectListPanel;
import session.RenameTools;

class RenameSelectionListener implements ActionListener
   {
   final ListPanel owner;
   RenameSelectionListener (ListPanel owner) { this.owner = owner; }
   public void actionPerformed(ActionEvent e)
      {
      //Execute l'action du contrôleur.
      List items = ObjectListPanel.getSelectedItems(owner.list);
      if(!items.isEmpty())
         {
         RenameTools.renameAll(items, owner.list);
         }
      else
         {
         AlertDialog.showAlert("No object selected, action empty!" +
           "\nPerformed a selection before to choose this action!");
         }
      }
   }
