package app.window;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.Window;

/**
 * Utilities to place and size windows on the screen.
 */
public class WindowLayout {

	/**
	 * Centres against the usable screen area rather than the full screen size; a window larger
	 * than that area gets a negative origin.
	 */
	public static void centerWindow(Window applicationFrame) {
		double subWindowWidth = applicationFrame.getWidth();
		double subWindowHeight = applicationFrame.getHeight();
		applicationFrame.setLocation((int)((maxWindowBounds().getWidth() - subWindowWidth)/2.0), (int)((maxWindowBounds().getHeight()- subWindowHeight)/2.0));
	}

	//place the window at the top-left corner of the usable screen area
	public static void moveToScreenOrigin(Window window){
		window.setLocation((int) maxWindowBounds().getX(), (int) maxWindowBounds().getY());
	}

	//fill the screen with the window
	public static void fillScreen(Window applicationFrame) {
		moveToScreenOrigin(applicationFrame);
		resizeWindow(applicationFrame, 1, 1);
	}

	//fill screen with the window, according to the scale factors
	public static void resizeWindow(Window window, double scaleX, double scaleY) {
		// Scales are fractions of the usable area, so 0.5, 0.5 gives half its width and height;
		// results are truncated to whole pixels.
		window.setSize((int)(scaleX*maxWindowBounds().getWidth()), (int)(scaleY*maxWindowBounds().getHeight()));
	}

	//screen Width in pixels
	public static double screenWidth(){
		return Toolkit.getDefaultToolkit().getScreenSize().getWidth();
	}   
	//screen Height in pixels
	public static double screenHeight(){
		return Toolkit.getDefaultToolkit().getScreenSize().getHeight();
	}   
	//screen Size in pixels
	public static Dimension screenSize(){
		return Toolkit.getDefaultToolkit().getScreenSize();
	}
	/**
	 * Usable area excluding task bars, queried afresh on every call so screen changes are picked
	 * up.
	 */
	public static Rectangle maxWindowBounds(){
		return GraphicsEnvironment.getLocalGraphicsEnvironment().getMaximumWindowBounds();
	}
}
