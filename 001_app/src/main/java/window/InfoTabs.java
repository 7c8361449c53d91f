package window;

import java.awt.BorderLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;

import about.AboutContent;
import about.NotePanel;
import app.info.ProjectInfo;

public class InfoTabs extends JTabbedPane {

public InfoTabs(ProjectInfo info) {
	super();

	AboutContent abot=new AboutContent(info);
	JPanel panel1 = createPaddedPanel();
	panel1.add(abot, BorderLayout.CENTER);
	this.add("About", panel1);

	// The note tab appears only when the note is neither null nor empty.
	if (info.getNote() != null && !info.getNote().equals("")) {
		NotePanel note = new NotePanel(info);
		JPanel panel3 = createPaddedPanel();
		panel3.add(note, BorderLayout.CENTER);
		this.add("Note", panel3);
	}
	this.setTabPlacement(SwingConstants.BOTTOM);
}

/**
 * Empty panels on all four sides pad the centre, with 9-pixel gaps between regions.
 */
private static JPanel createPaddedPanel() {
	JPanel result = new JPanel();
	result.setLayout(new BorderLayout(9, 9));
	JPanel col1 = new JPanel();
	result.add(col1, BorderLayout.EAST);
	col1 = new JPanel();
	result.add(col1, BorderLayout.WEST);
	col1 = new JPanel();
	result.add(col1, BorderLayout.SOUTH);
	col1 = new JPanel();
	result.add(col1, BorderLayout.NORTH);
	return result;
}


}
