package ui.list;

import javax.swing.JList;

import app.bin.Record;
import app.bin.RecordBin;
import app.main.MainPanel;
import app.settings.DataStore;
import app.workspace.WorkspaceBar;
import app.workspace.WorkspacePanel;
import torrario.tabs.TabbedPanel;

/**
 * Relie les boutons de la barre d'un panneau de liste
 * aux actions sur les éléments sélectionnés.
 */
public abstract class ListPanel<T extends Record>
   {
      private DataStore app;
      /**
       * list and controller are package-private so the listener classes in ui.list can read them
       * directly.
       */
      JList list;
      private MainPanel services;
      RecordBin<T> controller;
      private TabbedPanel settings;
      private WorkspacePanel<T> panelModel;

   public ListPanel (DataStore app,
                     RecordBin<T> controller,
                     WorkspacePanel<T> panelModel,
                     MainPanel services)
      {
      this.app           = app;
      this.services      = services;
      this.controller    = controller;
      this.panelModel    = panelModel;

      // services must be non-null, and panelModel must already provide its list panel and bar.
      this.settings      = services.getMainPanel();
      // Rend le JList du ListePanel accessible.
      this.list          = panelModel.getListPanel().getList();
      // Bind les commandes aux contrôles.
      bindButtons();
      }

   // Renvoie le titre du panneau.
   protected abstract String getTitle();


   protected WorkspacePanel<T> getModel()
      {
      return panelModel;
      }

   public TabbedPanel getSession()
      {
      return settings;
      }

   public DataStore getContext()
      {
      return app;
      }

   public JList getList()
      {
      return list;
      }

   public MainPanel getProject()
      {
      return services;
      }

   /**
    * Adds new listeners on every call; the constructor calls it only once.
    */
   private void bindButtons()
      {
      WorkspaceBar bar = panelModel.getBar();

      // Class names do not match their buttons: Remove runs ProcessSelectionListener (confirm
      // remove), Delete runs ExportSelectionListener (confirm delete), and Rename runs
      // RemoveSelectionListener (rename).
      bar.getRemoveButton().addActionListener(new ProcessSelectionListener(this));
      bar.getDeleteButton().addActionListener(new ExportSelectionListener(this));
      bar.getRenameButton().addActionListener(new RemoveSelectionListener(this));

      bar.getDeselectAllButton().addActionListener(new ClearSelectionListener(this));
      bar.getSelectAllButton().addActionListener(new SelectAllListener(this));
      }
   }
