/*
 * Shows the buffer's corrected values as one continuous curve and rebuilds the whole graph on each
 * update. updateChart forwards to drawChart, which swaps the previous viewer for a new one built
 * from the current buffer contents. The curve colour comes from the constructor or from
 * SamplePanel.color.
 */
package app.setup;

import app.material.ScanBuffer;
import app.workspace.sections.SamplePanel;
import graph.Graph;
import graph.curve.DataCurve;
import plot.TraceType;
import viewer.ViewerPanel;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;

public  class ChartPanel extends JPanel{


    private ScanBuffer sample;
	private Color color;
    private ViewerPanel chartView;
	private DataCurve curve;

    
    
    
	public ChartPanel(ScanBuffer data, Color color){

		this.sample =data;
		this.color=color;
		initialize(); 
	}
	



	public ChartPanel( ScanBuffer data) {
        this( data,SamplePanel.color);
	}




	/**
	 * The index only feeds the legend; the plotted data is always the full buffer.
	 */
	public  void updateChart(int index, double potential) {
	   drawChart(index,potential);
	}
	
	
	
	
	/**
	 * Create a default panel viewer.
	**/
	private void initialize(){

		this.setBackground(Color.BLACK);
		this.setForeground(Color.BLACK);

		// Draws at once only when the buffer already holds at least one value. Otherwise the panel
		// stays empty and black until the first update.
		this.drawChart(0, 0);	
	}
	
	
	
		
	/**
	 * le  vecteur contenant les valeur doit etre non vide  
	**/	
	private   void drawChart(int index, double potential){

    	if (sample.getCount() >= 1) {

			// Removing the old viewer first keeps a single viewer in the panel.
			if (chartView != null)
				this.remove(chartView);

			//---------------------creation de la courbe-----------------------
			curve = new DataCurve(sample.toCorrectedDoubles());

			curve.getAppearance().setTraceType(TraceType.CONTINU);
			curve.getAppearance().setColor(color);
			// The legend shows progress; for example, index 12 with capacity 500 gives "12 / 500".
			String legendName=index+" / "+sample.getCapacity();
			curve.setName(legendName);
			
			//---------------------creation du graphic-------------------------
			Graph graph = new Graph();
			graph.addNode(curve);

			chartView = new ViewerPanel(graph);

			this.setLayout(new BorderLayout());
            this.add(chartView,BorderLayout.CENTER);
			// validate lays out the newly added viewer so it appears without a manual resize.
			this.validate();
                        
			
		}
    }

	
	
}
