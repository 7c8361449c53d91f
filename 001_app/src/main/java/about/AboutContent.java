/*
 * Builds the About panel by stacking five parts top to bottom: the main logo, an HTML pane,
 * optional contact links, the version table and a small emblem. Each part is created in the
 * constructor and stored in a field. layoutPanels then adds them to one vertical Box in the centre
 * of a BorderLayout.
 */
package about;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Image;

import javax.swing.Box;
import javax.swing.JPanel;

import app.ui.images.ImageResources;
import app.info.ProjectInfo;
import imagepanel.ImagePanel;
import desktop.Contact;
import labelmodel.MailLabel;
import labelpanel.LabelPanel;

public class AboutContent extends JPanel{

private ProjectInfo info;
private JPanel		logoPanel;
private JPanel		emblemPanel;
private JPanel		versionPanel;
private HtmlPane	htmlPane;
private JPanel		linksPanel;



/**
 * Static, so it is read from ImageResources once and shared by every instance.
 */
private static Image emblem = ImageResources.secondaryLogo;

public AboutContent(ProjectInfo info) {
	this.info=info;
	createLogo();
	createEmblem();
	createLinks();
	htmlPane=new HtmlPane();
	versionPanel=new VersionPanel(info);
	// Must run last, because it adds the fields filled in above; a field that is still null there
	// would make the add call fail.
	layoutPanels();
}

private void layoutPanels() {
	this.setLayout(new BorderLayout());
	Box middleBox = Box.createVerticalBox();
	this.add(middleBox, BorderLayout.CENTER);
	
	middleBox.add(logoPanel);
	middleBox.add(htmlPane);
	middleBox.add(linksPanel);
	middleBox.add(versionPanel);
	middleBox.add(emblemPanel);
}

private void createLinks() {
	linksPanel=new JPanel();
	// A mail link to the author about the jar is shown only when a jar is known, in a pink-red color.
	if(info.getJarName()!=null){
		Contact contact=new Contact(info.getMail(),info.getJarName());
		MailLabel label=new MailLabel(contact);
		LabelPanel mailPanel = new LabelPanel(label);
		mailPanel.setTextColor(new Color(218,16,106));
		linksPanel.add(mailPanel);
	}
	// The project's own link label is added only when one is set, so linksPanel can end up with no
	// children.
	if(info.getLinkLabel()!=null){
		LabelPanel label=new LabelPanel(info.getLinkLabel());
		linksPanel.add(label);
	}
}

private void createLogo() {
	// A margin ratio of 0.01 on a 150x70 panel leaves only 1.5 by 0.7 pixels of margin, so the
	// logo nearly fills its box.
	logoPanel=new ImagePanel(ImageResources.primaryLogo,0.01);
	logoPanel.setPreferredSize(new Dimension(150, 70));
}

private void createEmblem() {
	// A ratio of 0.1 on 80x80 leaves 8 pixels of margin, 4 on each side, around the emblem.
	emblemPanel=new ImagePanel(emblem,0.1);
	emblemPanel.setPreferredSize(new Dimension(80, 80));
}

}
