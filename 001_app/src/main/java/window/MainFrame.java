/*
 * Top-level, always-on-top window of fixed size 400x530 that shows the project's info tabs,
 * surrounded by empty border panels. It is placed at a random position on screen. Closing it exits
 * the application.
 */
package window;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.Toolkit;
import java.util.Random;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.WindowConstants;

import app.info.ProjectInfo;

public class MainFrame extends JFrame{

private Container contentPane;
private InfoTabs tabs;

public MainFrame(ProjectInfo appInfo) {
	contentPane = this.getContentPane();
	tabs=new InfoTabs(appInfo);
	buildLayout();
	configure();
}

private void configure() {
	// EXIT_ON_CLOSE ends the whole JVM when this window closes.
	this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
	this.setAlwaysOnTop(true);
	this.setTitle("Version");
	placeAtRandom();
	// These dimensions must match the 400 and 530 subtracted in placeAtRandom, or the window could
	// extend past the screen edge.
	this.setSize(400, 530);
	this.setResizable(false);
	this.setVisible(true);
}

// places the window at a random position that keeps it fully on screen
private void placeAtRandom() {
	int widthScreen=Toolkit.getDefaultToolkit().getScreenSize().width;		
	int heightScreen=Toolkit.getDefaultToolkit().getScreenSize().height;
	// Random.nextInt needs a positive bound, so the screen must be wider than 400 and taller than
	// 530. On 1920x1080, x is drawn from 0 to 1519 and y from 0 to 549.
	int xMax=widthScreen-400;
	int yMax=heightScreen-530;
	// Seeding with the current time gives a different position on each run.
	Random rand=new Random(System.currentTimeMillis());
	this.setLocation(rand.nextInt(xMax), rand.nextInt(yMax));
}


private void buildLayout() {
	// Plain empty panels on the four borders act as padding around the tabs.
	contentPane.setLayout(new BorderLayout());
	
	JPanel north = new JPanel();
	JPanel west = new JPanel();
	JPanel east = new JPanel();
	JPanel south = new JPanel();

	contentPane.add(tabs,BorderLayout.CENTER);
	contentPane.add(north,BorderLayout.NORTH);
	contentPane.add(south,BorderLayout.SOUTH);
	contentPane.add(west,BorderLayout.WEST);
	contentPane.add(east,BorderLayout.EAST);
}	

}
