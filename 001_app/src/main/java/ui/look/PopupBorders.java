package ui.look;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.border.Border;
import javax.swing.border.EmptyBorder;

import com.jgoodies.plaf.plastic.PlasticLookAndFeel;

/**
 * Inner border of the popup menus, set by PreInit inside the JGoodies drop shadow: a dark line
 * around the menu, then two lines in the menu item background, in the colors of the Plastic theme
 * in use when the popup is painted.
 */
public class PopupBorders
   {
    public static Border border ()
      {
      // A new border is returned on each call, so no instance is shared.
      return new PopupMenuBorder();
      }

    /**
     * The three lines are drawn inside the 3 pixel insets of the empty border.
     */
    private static class PopupMenuBorder extends EmptyBorder
      {
      PopupMenuBorder ()
         {
         super(3, 3, 3, 3);
         }

      @Override
      public void paintBorder (Component c, Graphics g, int x, int y, int w, int h)
         {
         // Translating lets the lines use border-relative coordinates; the closing translate gives
         // the Graphics back to the caller unchanged.
         g.translate(x, y);
         g.setColor(PlasticLookAndFeel.getControlDarkShadow());
         // drawRect spans width plus one pixel, so for w = 100 the outer line covers x 0..99. The
         // inner lines cover 1..98 and 2..97, each one pixel further in.
         g.drawRect(0, 0, w - 1, h - 1);
         g.setColor(PlasticLookAndFeel.getMenuItemBackground());
         g.drawRect(1, 1, w - 3, h - 3);
         g.drawRect(2, 2, w - 5, h - 5);
         g.translate(-x, -y);
         }
      }
   }
