package app.wiring;

import app.device.DeviceController;
import app.device.ToolbarPanel;
import app.main.MainPanel;
import app.modes.ParameterPanel;
import app.panels.AtomesPanel;
import app.panels.CompositionsPanel;
import app.panels.MystersPanel;
import R.SelectedAtomesPanel;
import R.SelectedCompositionsPanel;
import R.SelectedMystersPanel;
import app.settings.DataStore;
import app.ui.importer.ImportToolbarController;

/**
 * Creates every panel and controller as soon as it is constructed; it keeps no reference to them.
 */
public class ComponentsInstaller
   {
   private DataStore context;
   private MainPanel panel;

   public ComponentsInstaller (DataStore context, MainPanel panel)
      {
      /*
       * Le gestionnaire de panneaux-composants.
       * Les paramètres sont le contexte des données a contrôler et le panneauPrincipal.
       * */
      this.context = context;
      // Both fields must be set before createPanels, which reads them.
      this.panel = panel;

      createPanels();
      }

   /**
    * Panels are created in this fixed order, and each receives the same context and main panel.
    */
   private void createPanels()
      {
      /*
      * Chaque panneau reçoit le contexte des données à contrôler
      * et le panneau principal.
      * */
      new ToolbarPanel<>(context, panel);

      new ImportToolbarController<>(context, panel);

      new DeviceController(context, panel);

      new CompositionsPanel(context, panel);
      new MystersPanel(context, panel);
      new AtomesPanel(context, panel);

      new ParameterPanel(context, panel);

      new SelectedCompositionsPanel(context, panel);
      new SelectedMystersPanel(context, panel);
      new SelectedAtomesPanel(context, panel);
      }
   }
