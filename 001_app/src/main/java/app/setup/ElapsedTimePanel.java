/*
 * Shows the minutes and seconds since construction in a large font. A Swing Timer started in
 * buildLayout fires every second. Its TimerAction writes elapsed, minutes and seconds into the
 * package-visible fields and repaints, and paintComponent draws them. stop ends the ticking, and
 * nothing here restarts it.
 */
package app.setup;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.Calendar;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.Timer;

public  class ElapsedTimePanel extends JPanel{


	private Timer clock;
	private Font font;

	long startTime;
	long elapsed;
	Calendar calendar;
	int minutes;
	int seconds;



	public ElapsedTimePanel(){
		buildLayout();
	}




	@Override
	public void paintComponent(Graphics g) {

		super.paintComponent(g);
		drawTime((Graphics2D) g);
	}




	public void stop(){
		clock.stop();
	}




	private void buildLayout(){

		this.setBorder(BorderFactory.createTitledBorder("Time elapsed [mm:ss]"));
		font = new Font("serif", Font.PLAIN, 30);

		calendar = Calendar.getInstance();
		clock = new Timer(1000, new TimerAction(this));
		clock.start();
		startTime = System.currentTimeMillis();
		elapsed=0;
	}




	private void drawTime(Graphics2D g) {

		int textYposition = 65;
		int textXposition = 47;

		g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		g.setFont(font);
		// Numbers are drawn without padding; for example, 2 minutes 5 seconds prints as "2 : 5".
		g.drawString(minutes+" : "+seconds , textXposition, textYposition);

		g.setRenderingHint(
			RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
	}
}
