package about;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import app.info.ProjectInfo;

public class VersionPanel extends JPanel{

private ProjectInfo versionInfo;
private JPanel labelsPanel;

public VersionPanel(ProjectInfo versionInfo) {
	this.versionInfo=versionInfo;
	this.labelsPanel=new JPanel();
	createLabels();
	BorderLayout layout = new BorderLayout();
	layout.setVgap(20);
	this.setLayout(layout);
	// NORTH keeps the grid at its preferred height instead of stretching it over the panel.
	this.add(labelsPanel,BorderLayout.NORTH);
}


private void createLabels() {
	int n=12;
	// With 12 labels this gives 6 rows of 2, with a 5-pixel vertical gap between rows.
	this.labelsPanel.setLayout(new GridLayout(n/2,2,0,5));
	this.labelsPanel.setBorder(new TitledBorder("Versioning"));
	JLabel[]label=new JLabel[n];
	label[0]= new JLabel("     Jar:");
	String str=versionInfo.getJarName();
	// String concatenation turns a null value into the text "null". The trailing spaces keep
	// right-aligned values away from the border.
	label[1]= new JLabel(str +"    ",JLabel.RIGHT);
	label[2]= new JLabel("     Auteur:");
	str =versionInfo.getAuthor();
	label[3]= new JLabel(str +"    ",JLabel.RIGHT);
	label[4]= new JLabel("     Copyright:");
	str =versionInfo.getYear();
	label[5]= new JLabel(str +"    ",JLabel.RIGHT);
	label[6]= new JLabel("     Version:");
	str =versionInfo.getVersion();
	label[7]= new JLabel(str +"    ",JLabel.RIGHT);
	label[8]= new JLabel("     Build Number:");
	str =versionInfo.getBuildNumber();
	label[9]= new JLabel(str +"    ",JLabel.RIGHT);
	label[10]= new JLabel("     Build Date:");
	str =versionInfo.getBuildDate();
	label[11]= new JLabel(str +"    ",JLabel.RIGHT);
	// GridLayout fills row by row, so even indices become left-hand captions and odd indices their
	// right-aligned values.
	for(int i=1;i<=n;i++)this.labelsPanel.add(label[i-1]);
}

}
