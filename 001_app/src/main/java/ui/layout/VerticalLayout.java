package ui.layout;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;
import java.io.Serializable;

/**
 * Sizes and centers only the container's first component; no other component is given bounds.
 */
public class VerticalLayout implements LayoutManager, Serializable
   {
   private int    minWidth    = 0;
   private int    minHeight   = 0;
   private int    prefWidth   = 0;
   private int    prefHeight  = 0;
   private boolean dirty      = true;

   public VerticalLayout ()
      {
      }
   public void addLayoutComponent(String name, Component component) { }
   public void removeLayoutComponent(Component component) { }


   /**
    * Resets the cached sizes, then measures component 0; an empty container makes getComponent(0)
    * throw, and an invisible child leaves every size at 0.
    */
   private void measureChild(Container target)
      {
      Component component = null;
      prefWidth = 0;
      prefHeight = 0;
      minWidth = 0;
      minHeight = 0;
      // Only the first component is measured.
      component = target.getComponent(0);

      if (component.isVisible())
         {
         Dimension d = component.getPreferredSize();
         prefWidth = d.width;
         prefHeight = d.height;
         // minWidth was just reset to 0, so this is the child's minimum width.
         minWidth = Math.max(component.getMinimumSize().width, minWidth);
         // The minimum height is taken from the preferred height, not the minimum.
         minHeight = prefHeight;
         }
      }
   /**
   * Returns the preferred size of the container
   * given in argument considering its first component.
   */

   public Dimension preferredLayoutSize(Container target)
      {
      Dimension dim = new Dimension(0, 0);
      measureChild(target);

      Insets insets = target.getInsets();
      dim.width = prefWidth + insets.left + insets.right;
      dim.height = prefHeight + insets.top + insets.bottom;

      // Nothing in this class sets dirty back to true, so later layouts reuse these sizes.
      dirty = false;

      return dim;
      }
   /**
   * Returns the minimum size of the container
   * given in argument from the last measured component.
   */

   public Dimension minimumLayoutSize(Container target)
      {
      Dimension dim = new Dimension(0, 0);
      Insets insets = target.getInsets();
      dim.width = minWidth + insets.left + insets.right;
      dim.height = minHeight + insets.top + insets.bottom;

      dirty = false;
      return dim;
      }

   public void layoutContainer(Container target)
      {
      Insets insets = target.getInsets();
      final int targetW = target.getWidth() - (insets.left + insets.right);
      final int targetH = target.getHeight() - (insets.top + insets.bottom);
      final int y = insets.top;

     if (dirty)
         {
         measureChild(target);
         }
      // Get the child in the container.
      Component child = target.getComponent(0);
      if (child.isVisible())
         {
         // Center the child at its preferred size.
         Dimension dim = child.getPreferredSize();
         // Centers within the area inside the insets: a left inset 5, targetW 200 and width 80
         // give childX 65.
         int childX = insets.left + targetW / 2 - (dim.width / 2);
         int childY = y + targetH / 2 - (dim.height / 2);
         child.setBounds(childX, childY, dim.width, dim.height);
         }

      }
   public String toString()
      {
      return getClass().getName();
      }
   }
