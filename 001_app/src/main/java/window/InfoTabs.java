/*
 * Tabbed pane with tabs placed at the bottom. The About tab is always present; a Note tab is added
 * only when the project note is neither null nor empty. Each tab's content sits inside a padded
 * panel.
 */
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

	AboutContent aboutContent=new AboutContent(info);
	JPanel aboutTab = createPaddedPanel();
	aboutTab.add(aboutContent, BorderLayout.CENTER);
	this.add("About", aboutTab);

	if (info.getNote() != null && !info.getNote().equals("")) {
		NotePanel note = new NotePanel(info);
		JPanel noteTab = createPaddedPanel();
		noteTab.add(note, BorderLayout.CENTER);
		this.add("Note", noteTab);
	}
	this.setTabPlacement(SwingConstants.BOTTOM);
}

/**
 * Empty filler panels on all four borders, plus 9-pixel gaps, leave a margin around whatever is
 * added to CENTER.
 */
private static JPanel createPaddedPanel() {
	JPanel result = new JPanel();
	result.setLayout(new BorderLayout(9, 9));
	JPanel filler = new JPanel();
	result.add(filler, BorderLayout.EAST);
	filler = new JPanel();
	result.add(filler, BorderLayout.WEST);
	filler = new JPanel();
	result.add(filler, BorderLayout.SOUTH);
	filler = new JPanel();
	result.add(filler, BorderLayout.NORTH);
	return result;
}


}
