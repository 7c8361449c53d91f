package app.boot;

import app.main.MainFrame;
import app.main.MainPanel;
import app.settings.DataStore;
import app.wiring.ComponentsInstaller;

public class Bootstrap
   {
   public Bootstrap()
      {
      initialize();
      }

   /**
    * Order matters: the panel needs the store, and the installer runs last to fill the panel the
    * frame already contains.
    */
   private void initialize()
      {
      System.out.println(Runtime.version());

      // 1. Contexte de données principal
      DataStore ctx = new DataStore();

      // 2. Panneau principal
      MainPanel mainPanel = new MainPanel(ctx);

      // 3. La fenêtre principale contient le MainPanel
      new MainFrame(mainPanel);

      // 4. Le ComponentsInstaller installe les composants
      //    dans le MainPanel
      new ComponentsInstaller(ctx, mainPanel);
      }
   }
