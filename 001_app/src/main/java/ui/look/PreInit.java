/*
 * Puts Swing UIManager defaults for menus, popups, tabbed panes, trees, scroll panes, tooltips,
 * toolbars and titled borders. It then picks the Plastic theme and installs the PlasticXP look and
 * feel. Swing components read these defaults when their UI is created, so apply has to run before
 * they are built.
 */
package ui.look;

import com.jgoodies.plaf.common.ShadowPopupBorder;
import com.jgoodies.plaf.plastic.PlasticLookAndFeel;
import com.jgoodies.plaf.plastic.PlasticXPLookAndFeel;
import com.jgoodies.plaf.plastic.theme.DesertBluer;

import app.log.AlertDialog;

import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.UIManager;

public class PreInit
   {
    public static void apply ()
      {
      UIManager.put("MenuBar.border", BorderFactory.createEmptyBorder(1, 1, 1, 1));
      UIManager.put("Menu.margin", new Insets(0, 2, 0, 2));
      UIManager.put("jgoodies.popupDropShadowEnabled", Boolean.TRUE);
      UIManager.put("PopupMenu.border", BorderFactory.createCompoundBorder(
        new ShadowPopupBorder(), PopupBorders.border()));
      UIManager.put("TabbedPane.tabAreaInsets", new Insets(1, 2, 0, 6));
      UIManager.put("TabbedPane.contentBorderInsets", new Insets(1, 1, 1, 1));
      // In Swing, a non-positive tree row height makes JTree ask its cell renderer for each row's
      // height.
      UIManager.put("Tree.rowHeight", new Integer(-1));
      UIManager.put("ScrollPane.border", BorderFactory.createEmptyBorder());
      UIManager.put("ToolTip.background", new java.awt.Color(0xFFFDC8));
      UIManager.put("ToolBar.separatorSize", new java.awt.Dimension(24, 15));
      UIManager.put("TitledBorder.titleColor", java.awt.Color.gray);

      PlasticLookAndFeel.setMyCurrentTheme(new DesertBluer());
      PlasticLookAndFeel.setHighContrastFocusColorsEnabled(true);

      // Any failure here only shows an alert. The defaults put above stay in place, and the
      // current look and feel is kept.
      try
         {
         UIManager.setLookAndFeel(new PlasticXPLookAndFeel());
         } catch (Exception e)
         {
         AlertDialog.showAlert("LookTools : lookAndFeel : jgoodies manquant!");
         }
      }
   }
