package content;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

import graph.legend.LegendPanel;
import graph.panel.GraphPanel;
import viewer.ViewerPanel;

/**
 * Content panel shows the plot output in the center and the toolbar below it.
 */
public class ContentPanel extends JPanel {
    /** Viewer panel that owns this content panel. */
    private ViewerPanel viewer;

    /** Panel that shows the plot output. */
    private GraphPanel mainView;

    /** Panel used for showing and navigating through the curves. */
    private LegendPanel toolbar;

    /** Background color of the viewer window. */
    private Color background;

    /**
     * Construct content panel that shows the plot output and toolbar.
     * @param viewer
     */
    public ContentPanel(ViewerPanel viewer) {
        this.viewer = viewer;
        // The background is read twice, and the second read at the later line is the one that is
        // applied. This allows the GraphPanel or LegendPanel constructors to have changed the
        // default style in between.
        background = viewer.getModel().getDefaultStyle().getBackground();
        mainView = new GraphPanel(viewer);
        toolbar = new LegendPanel(viewer);
        background = viewer.getModel().getDefaultStyle().getBackground();
        setLayout(new BorderLayout());
        add(mainView, BorderLayout.CENTER);
        add(toolbar, BorderLayout.SOUTH);
        setBackground(background);
    }

    /* Refresh the toolbar panel. */
    public void refreshToolbar() {
        // The legend is replaced rather than updated. revalidate lays the panel out again, though
        // no repaint is requested here.
        remove(toolbar);
        toolbar = new LegendPanel(viewer);
        add(toolbar, BorderLayout.SOUTH);
        revalidate();
    }

    /* Return the panel that shows the plot output. */
    public GraphPanel getMainView() {
        return mainView;
    }
}
