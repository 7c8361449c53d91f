/*
 * Builds the viewer, matching and device panels from one shared AppOptions and places each in its
 * own JScrollPane. The three scroll panes go into a tabbed pane with the tabs along the bottom.
 * The getters return the inner panels rather than the scroll panes, so callers reach their
 * controls directly. This class registers no listeners and reads or writes no settings itself.
 */
package app.tabs3;

import app.settings.AppOptions;

import app.main.AppIcons;
import app.panels2.DevicePanel;
import app.panels2.MatchingPanel;
import app.panels2.ViewerPanel;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;

/**
 * *************************************************************************
 * Constructs the main tabbed pane containing: viewer panel + matching
 * panel + digitalisation (device) panel
 *
 **************************************************************************
 */
public class MainTabsPanel extends JPanel {

    private AppOptions settings;
   

   
    private MatchingPanel matchingPanel;
    private DevicePanel devicePanel;
    private ViewerPanel viewerPanel;

    public MainTabsPanel(AppOptions settings) {
        super();
        this.settings = settings;
        initComponents();

    }

    public MatchingPanel getMatchingPanel() {
        return matchingPanel;
    }

    public DevicePanel getDevicePanel() {
        return devicePanel;
    }

    public ViewerPanel getViewerPanel() {
        return viewerPanel;
    }

    
    private void initComponents() {
       
        this.matchingPanel = new MatchingPanel(settings);
        
        // Constructing DevicePanel queries BrightnessMonitor for webcams, so building this panel
        // enumerates cameras once.
        this.devicePanel = new DevicePanel(settings);
        
        this.viewerPanel = new ViewerPanel(settings);

        /*
         * Construct tabbed panel
         */
        JTabbedPane tabbedPanel = new JTabbedPane(JTabbedPane.BOTTOM);
       
        // The insertion order fixes the tab indices used by setIconAt below: 0 is Viewer, 1 is
        // Matching and 2 is Digitalisation. Reordering these adds changes which icon each tab
        // gets.
        tabbedPanel.add(new JScrollPane(viewerPanel), "Viewer");
        tabbedPanel.add(new JScrollPane(matchingPanel), "Matching");
        tabbedPanel.add(new JScrollPane(devicePanel), "Digitalisation");

        tabbedPanel.setIconAt(0, AppIcons.noteIcon);
        tabbedPanel.setIconAt(1, AppIcons.statIcon);
        tabbedPanel.setIconAt(2, AppIcons.exportIcon);
       
       

        setLayout(new BorderLayout());
        add(tabbedPanel, BorderLayout.CENTER);

    }
}
