package viewer;

import java.awt.BorderLayout;

import javax.swing.JPanel;

import app.geometry.Position;
import content.ContentPanel;
import graph.Graph;
import graph.curve.Curve;

/**
 * Viewer panel shows the graph of a data model. The view of the data graph
 * is accessed through the ViewerPanel class, which represents a graph
 * display panel in a window.
 */
public class ViewerPanel extends JPanel {
    /**
     * Data model holds the values as well as all properties such as the color
     * of curves / drawings, rendering style, title, label of axis, and etc.
     */
    private Graph model;

    /** The factor of zooming in and out. */
    private Position zoom;

    /** The flag is set by the constructor. */
    private boolean initialized;

    /** Panel contains the graph drawing as well as the tool panel. */
    private ContentPanel content;

    /** The default factor of zooming in and out -- by default 5% less than size. */
    private static final Position DEFAULT_ZOOM = new Position(0.95, 0.95);

    /**
     * Construct viewer using given data model -- the model contains the
     * original curves / functions and their values as well as
     * all the properties such as the color of curves / drawings, rendering
     * style, title, label of axis, and etc.
     * @param model - data model holds the values as well as all properties.
     */
    public ViewerPanel(Graph model) {
        this.model = model;
        // Every viewer shares the same immutable-looking default Position instance rather than a
        // copy.
        zoom = DEFAULT_ZOOM;
        initialized = true;
        // The viewer registers with the model before its content panel exists, so a model that
        // calls back into the viewer right away would find content still null.
        model.setView(this);
        // ContentPanel reads the model and default style from this viewer, so model must be
        // assigned first.
        content = new ContentPanel(this);
        setLayout(new BorderLayout());
        add(content, BorderLayout.CENTER);
        setVisible(true);
    }

    /**
     * Construct viewer for a single curve of graph.
     * @param curve - the curve shown by a new data model.
     */
    public ViewerPanel(Curve curve) {
        this(createModel(curve));
    }

    /* Create a model contains the provided curve. */
    private static Graph createModel(Curve curve) {
        // A fresh model holding only the given curve, unshared with any other viewer.
        Graph model = new Graph();
        model.addNode(curve);
        return model;
    }

    /* Refresh the content panel. */
    public void refresh() {
        // Rebuilds the legend so that it reflects the model's current curves.
        content.refreshToolbar();
    }

    /* Return the zoom factor. */
    public Position getZoom() {
        return zoom;
    }

    /* Return the data model. */
    public Graph getModel() {
        return model;
    }

    /* Return the content panel. */
    public ContentPanel getContent() {
        return content;
    }
}
