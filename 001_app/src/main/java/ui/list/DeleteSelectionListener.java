/*
 * Handles the delete button. If the owner's list has selected items, they are passed with the
 * owner's controller and list to DeleteConfirm. With an empty selection, only an alert is shown.
 */
package ui.list;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import app.log.AlertDialog;
import app.workspace.ObjectListPanel;
import session.DeleteConfirm;

class DeleteSelectionListener implements ActionListener
   {
   final ListPanel owner;
   DeleteSelectionListener (ListPanel owner) { this.owner = owner; }
   public void actionPerformed(ActionEvent e)
      {
      //Execute l'action du contrôleur.
      List items = ObjectListPanel.getSelectedItems(owner.list);
      if(!items.isEmpty())
         {
         DeleteConfirm.confirmDelete(items, owner.controller, owner.list);
         }
      else
         {
         AlertDialog.showAlert("No object selected, action empty!" +
           "\nPerformed a selection before to choose this action!");
         }
      }
   }
