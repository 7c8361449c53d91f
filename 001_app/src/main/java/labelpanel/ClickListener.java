/*
 * Mouse adapter that calls activate on the label's item at every click. It keeps the owning panel
 * alongside the item.
 */
package labelpanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import labelmodel.ActionLabel;

class ClickListener extends MouseAdapter {

   final LabelPanel panel;
   private final  ActionLabel item;

   ClickListener(LabelPanel panel,ActionLabel item) {
      this.panel=panel;
      this.item=item;
   }

   public void mouseClicked(MouseEvent e) {
      item.activate();
   }

}
