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
      private DataStore context;
      /**
       * list and controller are package-private so the listener classes in ui.list can read them
       * directly.
       */
      JList list;
      private MainPanel project;
      RecordBin<T> controller;
      private TabbedPanel session;
      private WorkspacePanel<T> panelModel;

   public ListPanel (DataStore context,
                     RecordBin<T> controller,
                     WorkspacePanel<T> panelModel,
                     MainPanel project)
      {
      this.context       = context;
      this.project       = project;
      this.controller    = controller;
      this.panelModel    = panelModel;

      // project must be non-null, and panelModel must already provide its list panel and bar.
      this.session       = project.getMainPanel();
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
      return session;
      }

   public DataStore getContext()
      {
      return context;
      }

   public JList getList()
      {
      return list;
      }

   public MainPanel getProject()
      {
      return project;
      }

   /**
    * Adds new listeners on every call; the constructor calls it only once.
    */
   private void bindButtons()
      {
      WorkspaceBar bar = panelModel.getBar();

      bar.getRemoveButton().addActionListener(new RemoveSelectionListener(this));
      bar.getDeleteButton().addActionListener(new DeleteSelectionListener(this));
      bar.getRenameButton().addActionListener(new RenameSelectionListener(this));

      bar.getDeselectAllButton().addActionListener(new ClearSelectionListener(this));
      bar.getSelectAllButton().addActionListener(new SelectAllListener(this));
      }
   }
