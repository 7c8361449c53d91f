/*
 * Builds a three-tab information panel: version details read from the project info, mail contacts,
 * and web links loaded from HTML resource files. The constructor calls buildTabs once, which
 * gathers the three tab contents and adds them in order. The Mail and Web tabs each hold the same
 * two titled sections, software and conservation, stacked vertically. The two static contact
 * factories feed createContactsBox, while createLinksBox builds its HTML panes on its own.
 */
package app.about;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import org.torrario.discoveryMat.version.Jars;

import about.HtmlPane;
import about.VersionPanel;
import app.ui.images.ImageResources;
import labelmodel.MailLabel;
import labelpanel.LabelPanel;
import desktop.Contact;

public class InfoPanel extends JPanel {

  private JTabbedPane tabbedPane;

  public InfoPanel() {
    buildTabs();
  }

  private void buildTabs() {
    VersionPanel versionPanel = new VersionPanel(Jars.getProjectInfo());
    Box linksBox = createLinksBox();
    Box contactsBox = createContactsBox();

    tabbedPane = new JTabbedPane(JTabbedPane.TOP);
    tabbedPane.add("Version", versionPanel);
    tabbedPane.add("Mail", contactsBox);
    tabbedPane.add("Web",linksBox);

    // Icon indexes follow the order of the add calls above (0 Version, 1 Mail, 2 Web), so
    // reordering those calls would put icons on the wrong tabs.
    tabbedPane.setIconAt(0, ImageResources.kohlantaIcon32);
    tabbedPane.setIconAt(1, ImageResources.goldMailIcon32);
    tabbedPane.setIconAt(2, ImageResources.goldBouerIcon32);

    setLayout(new BorderLayout());
    add(tabbedPane, BorderLayout.CENTER);
  }

  /**
   * Shared colour passed to both contact LabelPanels so the two mail labels look the same.
   */
  private final static Color greenColor = new Color(85, 200, 60);

  /**
   * The same fixed mail string is passed both to the Contact and to the MailLabel, so the label
   * and its contact always refer to one address.
   */
  private static LabelPanel createSoftwareContactPanel() {
    String softwareMail = "software.contact@mail.example";
    Contact softwareContact = new Contact(softwareMail, "DiscoveryMat");
    MailLabel softwareLabel = new MailLabel(softwareMail, softwareContact);
    return new LabelPanel(softwareLabel, greenColor);
  }

  private static LabelPanel createConservationContactPanel() {
    String conservationMail = "conservation.contact@mail.example";
    Contact conservationContact = new Contact(conservationMail, "DiscoveryMat");
    MailLabel conservationLabel = new MailLabel(conservationMail, conservationContact);
    return new LabelPanel(conservationLabel, greenColor);
  }
  
  /**
   * Stacks two HTML panes vertically, each under a titled border with the same section titles the
   * Mail tab uses.
   */
  private static Box createLinksBox() {

    HtmlPane softwarePane = new HtmlPane(
        "ressources/DiscoveryMat/Textes/urlSoftware.html");
    HtmlPane conservationPane = new HtmlPane(
        "ressources/DiscoveryMat/Textes/urlRestauration.html");
    softwarePane.setBorder(BorderFactory
        .createTitledBorder("Software / Algorithme / Matching"));
    conservationPane.setBorder(BorderFactory
        .createTitledBorder("Conservation / Restauration"));

    Box linksBox = Box.createVerticalBox();
    linksBox.add(softwarePane);
    linksBox.add(conservationPane);
    return linksBox;
  }

  /**
   * Each LabelPanel gets its own BorderLayout wrapper so the titled border surrounds it and the
   * label fills the bordered area; the Box puts software above conservation.
   */
  private Box createContactsBox() {

    LabelPanel softwarePanel = createSoftwareContactPanel();
    LabelPanel conservationPanel = createConservationContactPanel();

    JPanel softwareTitledPanel= new JPanel();
    JPanel conservationTitledPanel= new JPanel();
    softwareTitledPanel.setBorder(BorderFactory
        .createTitledBorder("Software / Algorithme / Matching"));
    conservationTitledPanel.setBorder(BorderFactory
        .createTitledBorder("Conservation / Restauration"));
    softwareTitledPanel.setLayout(new BorderLayout());
    conservationTitledPanel.setLayout(new BorderLayout());
    softwareTitledPanel.add(softwarePanel, BorderLayout.CENTER);
    conservationTitledPanel.add(conservationPanel, BorderLayout.CENTER);

    Box contactsBox = Box.createVerticalBox();
    contactsBox.add(softwareTitledPanel);
    contactsBox.add(conservationTitledPanel);
    return contactsBox;
  }


}
