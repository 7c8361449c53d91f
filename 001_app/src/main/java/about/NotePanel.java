/*
 * Shows the project's note as read-only, word-wrapped blue text inside a borderless scroll pane
 * under a titled border.
 */
package about;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.border.TitledBorder;

import app.info.ProjectInfo;

public class NotePanel extends JPanel{

public NotePanel(ProjectInfo info) {
	this.setLayout(new BorderLayout());
	this.setBorder(new TitledBorder("Commentaire"));
	JTextArea textArea=new JTextArea();
	textArea.setBorder(BorderFactory.createEmptyBorder(10,10,10,10));
	// The area is transparent, so the panel's background shows through.
	textArea.setOpaque(false);
	textArea.setText(info.getNote());
	// Word wrap only applies once line wrap is on, so lines then break at word boundaries.
	textArea.setWrapStyleWord(true);
	textArea.setLineWrap(true);
	textArea.setEditable(false);
	textArea.setForeground(Color.BLUE);
	
	JScrollPane scrollPane = new JScrollPane(textArea);
	scrollPane.setBorder(BorderFactory.createEmptyBorder());
	this.add(scrollPane,BorderLayout.CENTER);
}


}
