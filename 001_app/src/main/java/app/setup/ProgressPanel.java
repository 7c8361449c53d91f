/*
 * Wraps a determinate progress bar whose maximum is the total given at construction; each
 * increment call moves it forward by one.
 */
package app.setup;

import app.workspace.sections.SamplePanel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JPanel;
import javax.swing.JProgressBar;

public  class ProgressPanel extends JPanel{


	private int total;
	private int count;
	private JProgressBar bar;







	public ProgressPanel(int total){

		this.total = total;
		count =0;
		initLayout();
	}
	
	
	
	
	public void increment(){
		count++;
		// JProgressBar keeps its value within the maximum, so calls past total leave the bar full
		// while count keeps rising.
		bar.setValue(count);
	}
	


	private void initLayout(){

		this.setForeground(Color.BLACK);
		
		bar = new JProgressBar();
		bar.setIndeterminate(false);
		bar.setMaximum(total);
		bar.setValue(0);
		bar.setStringPainted(true);
		bar.setToolTipText("Please wait during scanning ...");
		// The zero preferred width is stretched by the BorderLayout centre, so only the 25-pixel
		// height takes effect.
		bar.setPreferredSize(new Dimension(0,25));

		// behaviour
		bar.setForeground(SamplePanel.color);
		bar.setBackground(Color.GRAY);
		bar.setOpaque(false);
		bar.setBorderPainted(false);
		this.setLayout( new BorderLayout());
		this.add(bar,BorderLayout.CENTER);

	}



}
