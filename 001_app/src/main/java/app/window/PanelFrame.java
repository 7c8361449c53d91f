/*
 * Shows a frame whose content pane holds one panel in the centre of a BorderLayout, so the panel
 * fills the frame. The constructor makes the frame visible right away at 1 by 1 pixels, and
 * closing the frame exits the application.
 */
package app.window;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 * A frame embedding a content panel.
 */
@SuppressWarnings("serial")
public class PanelFrame extends JFrame {

	//Components
	private JPanel panel;
	private Container contentContainer;

	public PanelFrame(JPanel panel){
		this.panel = panel;
		contentContainer = getContentPane();
		contentContainer.setLayout(new BorderLayout());
		contentContainer.add(panel, BorderLayout.CENTER);
		initFrame();
	}

	public PanelFrame(){
		this(new JPanel());
	}
	private void initFrame(){
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// The frame is shown at 1 by 1; callers must resize it, for example through WindowLayout,
		// to make the panel visible.
		setSize(1, 1);
		setVisible(true);	
	}
}
