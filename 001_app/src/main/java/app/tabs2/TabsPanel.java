package app.tabs2;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import app.bin.RecordBin;
import app.labels.Refreshable;
import app.main.AppIcons;
import app.settings.DataStore;
import app.tabs3.MainTabsPanel;
import app.workspace.sections.LibraryPanel;
import app.workspace.sections.SamplePanel;
import app.workspace.WorkspacePanel;
import app.workspace.sections.TestPanel;

public class TabsPanel extends JPanel implements Refreshable {

  // Tabs
  private LibraryPanel libraryTab;
  private TestPanel testTab;
  private SamplePanel sampleTab;
  private MainTabsPanel optionsTab;

  // Display the tabs
  private JTabbedPane tabbedPane;

  /**
   * Every tab is built from its own store in the given data store, so that store and its parts are
   * needed at construction.
   */
  public TabsPanel(DataStore dataStore) {
    buildTabs(dataStore);
  }
  
  /**
   * Indices 0, 1 and 2 follow the insertion order in buildTabs; reordering the tabs breaks these
   * selectors.
   */
  public void selectLibrary(){
    tabbedPane.setSelectedIndex(0);
  }
  
  public void selectTest(){
    tabbedPane.setSelectedIndex(1);
  }
  
  public void selectSample(){
    tabbedPane.setSelectedIndex(2);
  }
  
  public LibraryPanel getLibraryTab() {
    return libraryTab;
  }
  
  public TestPanel getTestTab(){
    return testTab;
  }
  
  public SamplePanel getSampleTab(){
    return sampleTab;
  }
  
  public MainTabsPanel getOptionsTab(){
    return optionsTab;
  }

  /**
   * Each refresh makes the tab's list re-read its store and brings that tab to the front: atomes
   * are in the Sample tab, compositions in the Library tab, mysters in the Test tab.
   */
  public void refreshAtomes(){
    refreshList(sampleTab);
    selectSample();
  }

  public void refreshCompositions(){
    refreshList(libraryTab);
    selectLibrary();
  }

  public void refreshMysters(){
    refreshList(testTab);
    selectTest();
  }

  /**
   * Re-reads the three lists and leaves the selected tab as it is.
   */
  @Override
  public void refresh(){
    refreshList(libraryTab);
    refreshList(testTab);
    refreshList(sampleTab);
  }

  /**
   * Re-reads the three lists and goes back to the Library tab, as when the panel was built.
   */
  public void reset(){
    refresh();
    selectLibrary();
  }

  /**
   * The list's model is the store itself; its change notice makes the list and the tab's bar
   * read the store again.
   */
  private static void refreshList(WorkspacePanel<?> tab){
    ((RecordBin<?>) tab.getListPanel().getList().getModel()).notifyChanged();
  }

  private void buildTabs(DataStore dataStore) {

    // Build tabs
    libraryTab = new LibraryPanel(dataStore.getSpectrumStore());
    testTab = new TestPanel(dataStore.getSampleStore());
    sampleTab = new SamplePanel(dataStore.getExperimentStore());
    optionsTab = new MainTabsPanel(dataStore.getOptions());

    // Load tabbed pane
    tabbedPane = new JTabbedPane(JTabbedPane.TOP);
    // Insertion order fixes the indices: 0 Library, 1 Test, 2 Sample, 3 Options, which the
    // selectors and setIconAt calls depend on.
    tabbedPane.add("Library", libraryTab);
    tabbedPane.add("Test", testTab);
    tabbedPane.add("Sample", sampleTab);

    // Options is added last so the first three indices stay as the selectors expect.
    tabbedPane.add("Options", optionsTab);

    // Icons are set by index after all tabs exist; setting one for an index that has no tab yet
    // would fail.
    tabbedPane.setIconAt(0, AppIcons.libraryTabIcon);
    tabbedPane.setIconAt(1, AppIcons.testTabIcon);
    tabbedPane.setIconAt(2, AppIcons.sampleTabIcon);
    tabbedPane.setIconAt(3, AppIcons.optionsTabIcon);

    setLayout(new BorderLayout());
    add(tabbedPane, BorderLayout.CENTER);
  }

}
