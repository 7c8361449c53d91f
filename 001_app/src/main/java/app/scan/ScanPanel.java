/*
 * Assembles the live scan screen around one ScanBuffer. A chart sits in the centre. Below it are a
 * progress bar, then a row holding the potential readout, the elapsed-time clock and the
 * complementary data, then the save, break and discard buttons. Each reading is pushed in through
 * addMeasurement, which updates the chart, the progress bar and the readout together. Callers
 * reach the complementary, control and clock panels through the getters.
 */
package app.scan;

import app.material.ScanBuffer;
import app.settings.DataStore;
import app.setup.ChartPanel;
import app.setup.ComplementaryPanel;
import app.setup.ElapsedTimePanel;
import app.setup.PotentialTextPanel;
import app.setup.ProgressPanel;
import app.setup.ScanControlPanel;

import java.awt.BorderLayout;
import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JPanel;

public class ScanPanel extends JPanel{

    private DataStore settings;
	private ProgressPanel progress;
	private ChartPanel chart;
	private ComplementaryPanel complementary;
	private ScanControlPanel scanControl;
	private PotentialTextPanel potentialText;
	private ElapsedTimePanel elapsedTime;
	private ScanBuffer sample;


	public ScanPanel(ScanBuffer data,DataStore ops) {


		this.sample = data;

         // Must be set before buildLayout, because the complementary panel is built from
         // settings.getOptions().
         settings = ops;

		buildLayout();

	}



	/**
	 * Meant to be called once per reading. The chart redraws from the buffer, the progress bar
	 * advances by exactly one, and the readout shows this potential, so after getCapacity() calls
	 * the bar is full.
	 */
	public void  addMeasurement(int index, double potential){

		chart.updateChart(index, potential);
		progress.increment();
		potentialText.setPotential(potential);


	}



	public ScanBuffer getSample(){

		return sample;
	}



	public ComplementaryPanel getComplementary() {

		return complementary;
	}



	public ScanControlPanel getScanControl() {

		return scanControl;
	}



	public ElapsedTimePanel getElapsedTime() {

		return elapsedTime;
	}



	/**
	 * Crée le panel résultat de graphique, texte,...
	**/
	private void buildLayout(){

		// The bar maximum is the buffer capacity, which matches one increment per addMeasurement
		// call.
		progress = new ProgressPanel(sample.getCapacity()); 
		chart = new ChartPanel(sample);  
		complementary = new ComplementaryPanel(settings.getOptions(),sample);
		scanControl = new ScanControlPanel();
		potentialText = new PotentialTextPanel("","");
		elapsedTime = new ElapsedTimePanel();

		/// --------------------elapsed time + potentialText
		Box eastPanel = Box.createVerticalBox();
		eastPanel.add(potentialText);
		eastPanel.add(Box.createVerticalStrut(10));
		eastPanel.add(elapsedTime);
		// Fixes the column width at 160 pixels while keeping the height its boxed children ask
		// for.
		eastPanel.setPreferredSize(new Dimension(160, eastPanel.getPreferredSize().height));


		///--------------------- eastPanel + complementary
		Box southPanel = Box.createHorizontalBox();
		southPanel.add(Box.createHorizontalStrut(10));

		southPanel.add(eastPanel);
		southPanel.add(Box.createHorizontalStrut(10));

		southPanel.add(complementary);
		southPanel.add(Box.createHorizontalStrut(10));
		// The south row takes the chart's preferred width and a fixed height of 210.
		southPanel.setPreferredSize(new Dimension(chart.getPreferredSize().width,210));


		this.setLayout(new BorderLayout());
		this.add(chart,BorderLayout.CENTER);

		Box bottomBox = Box.createVerticalBox();
		bottomBox.add(progress);
		bottomBox.add(southPanel);
		bottomBox.add(Box.createVerticalStrut(15));
		bottomBox.add(scanControl);
		bottomBox.add(Box.createVerticalStrut(15));

		this.add(bottomBox,BorderLayout.SOUTH);

	}



}
