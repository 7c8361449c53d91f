package postinit;

import java.awt.Window;

import javax.swing.SwingUtilities;

public class PostInit
   {
    /**
     * Runs once the panels are built, after PreInit installed the look and feel: every window
     * already open, such as a dialog shown while the panels were built, is given the look and feel
     * now installed, since Swing components only take a new look and feel through updateUI.
     */
    public static void run ()
      {
      // getWindows also returns hidden and owned windows, so a dialog that is shown again later
      // already has the installed look.
      for (Window window : Window.getWindows())
         {
         SwingUtilities.updateComponentTreeUI(window);
         }
      }
   }
