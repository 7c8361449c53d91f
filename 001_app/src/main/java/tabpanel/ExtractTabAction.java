/*
 * Moves the header's content out of the tabbed pane into a new AppWindow titled with the tab's
 * title.
 */
package tabpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import app.window.WindowLayout;
import gui.AppWindow;

class ExtractTabAction implements ActionListener {
	final TabHeader header;
	
	ExtractTabAction( final TabHeader header ) {
		this.header = header;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// A Swing component has only one parent, so it leaves the tabs before joining the window.
		header.tabs.remove(header.content);
		AppWindow window = new AppWindow(header.content);
		window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		window.setTitle(header.titleField.getText());
		WindowLayout.resizeWindow(window, .75, .75);
		WindowLayout.centerWindow(window);
		window.setVisible(true);
		// Set after showing so the window opens above the others; AlwaysOnTopReset clears it on a
		// later event.
		window.setAlwaysOnTop(true);
		SwingUtilities.invokeLater(new AlwaysOnTopReset(this, window));
	}
}
