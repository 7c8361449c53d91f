package graph.panel;

import graph.Graph;
import graph.canvas.GraphCanvas;
import interval.AxisConfig;
import graph.widget.BoxValuePanel;
import graph.widget.FlowValuePanel;
import graph.widget.ValuePanel;
import viewer.ViewerPanel;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

/**
 * Panneau de représentation graphique d'une fonction sous forme d'un graphe xy.
 * 
 */
public class GraphPanel extends JPanel {
	private GraphCanvas canvas;
	private ValuePanel eastPanel; // affichage valeur max de l'échelle horizontale
	private ValuePanel westPanel; // affichage valeur min de l'échelle horizontale
	private ValuePanel northPanel; // affichage valeur max de l'échelle verticale
	private ValuePanel southPanel; // affichage valeur min de l'échelle verticale

	private Color background;
	private Color foreground;

	/**
	 * @param plotSettings
	 *            configuration graphique du panneau.
	 */
	public GraphPanel(ViewerPanel plotSettings) {
		super();

		canvas = new GraphCanvas(plotSettings);
		setLayout(new BorderLayout());
		add(canvas, BorderLayout.CENTER);

		Graph graph = plotSettings.getModel();
		// Both colours are read before addAxisPanels runs, because the value panels are built with
		// them.
		background = graph.getDefaultStyle().getBackground();
		foreground = graph.getDefaultStyle().getForeground();

		// The four value panels are created only when the default style asks for them; otherwise
		// their fields stay null and only the canvas fills the panel.
		if (graph.getDefaultStyle().isShowAxisPanels()) {
			addAxisPanels(graph.getRoot());
		}

		setBackground(graph.getDefaultStyle().getBackground());
		setVisible(true);
	}

	public GraphCanvas getCanvas() {
		return canvas;
	}

	/**
	 * West and east show the horizontal min and max, south and north the vertical min and max, so
	 * each bound sits on the side where that end of the axis is drawn.
	 */
	private void addAxisPanels(AxisConfig config) {
		// Box panels on the sides centre the value vertically, and flow panels above and below lay
		// it out along the line.
		eastPanel = new BoxValuePanel(background, foreground);
		westPanel = new BoxValuePanel(background, foreground);
		northPanel = new FlowValuePanel(background, foreground);
		southPanel = new FlowValuePanel(background, foreground);

		eastPanel.setValue(config.getHorizontal().getUpper());
		westPanel.setValue(config.getHorizontal().getLower());
		northPanel.setValue(config.getVertical().getUpper());
		southPanel.setValue(config.getVertical().getLower());

		add(eastPanel, BorderLayout.EAST);
		add(westPanel, BorderLayout.WEST);
		add(northPanel, BorderLayout.NORTH);
		add(southPanel, BorderLayout.SOUTH);
	}
}
