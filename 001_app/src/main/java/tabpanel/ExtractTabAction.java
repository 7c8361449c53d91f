package tabpanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import app.window.WindowLayout;
import gui.AppWindow;

class ExtractTabAction implements ActionListener {
	final TabHeader h;
	
	ExtractTabAction( final TabHeader h ) {
		this.h = h;
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		// The content must leave the tabbed pane before the new window adopts it, since a
		// component has only one parent.
		h.tabs.remove(h.content);
		AppWindow av = new AppWindow(h.content);
		av.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		av.setTitle(h.titleField.getText());
		WindowLayout.resizeWindow(av, .75, .75);
		WindowLayout.centerWindow(av);
		av.setVisible(true);
		// Always-on-top brings the new window to the front; it is cleared on the next event-queue
		// pass.
		av.setAlwaysOnTop(true);
		SwingUtilities.invokeLater(new AlwaysOnTopReset(this, av));
	}
}
