/*
 * Builds the component placed in a tab's header: an editable title plus close, close-others, copy
 * and extract buttons, each wired to its own action class. Those action classes read the
 * package-private content, tabs and titleField fields directly, so they stay in this package. init
 * creates the components before attaching listeners to them.
 */
package tabpanel;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import app.ui.images.ImageResources;

@SuppressWarnings("serial")
public class TabHeader extends JPanel {
	/**
	 * The tab's body; the actions remove, copy or move this component.
	 */
	JComponent content;
	/**
	 * Only the initial text for titleField; later edits live in the field.
	 */
	private String title;
	private JButton closeOthersButton;
	TitleField titleField;
	private JButton closeButton;
	private JButton extractButton;
	private JButton copyButton;
	JTabbedPane tabs;

	public JTabbedPane getTabs() {
		return tabs;
	}

	public JComponent getContent() {
		return content;
	}

	/**
	 * Returns the field's live text, which TitleField prefixes with a space, so "Log" reads back
	 * as " Log".
	 */
	public String getTitle() {
		return this.titleField.getText();
	}

	/**
	 * tabs is the pane this header sits in; it is stored before init because TitleField and the
	 * action classes use it.
	 */
	public TabHeader(String titre, JComponent content, JTabbedPane tabs) {
		super();
		this.title = titre;
		this.content = content;
		this.tabs = tabs;

		init();
	}

	private void init() {
		creerComposants();
		creerGestionnaireEvenements();
		configurer();
	}

	private void creerComposants() {
		this.titleField = new TitleField(title, this, tabs);

		this.closeButton = new JButton();
		this.closeOthersButton = new JButton();
		this.extractButton = new JButton();
		this.copyButton = new JButton();

		this.closeButton.setIcon(ImageResources.greyCrossIcon16);
		this.closeOthersButton.setIcon(ImageResources.doubleCrossIcon16);
		this.extractButton.setIcon(ImageResources.greenExtractIcon16);
		this.copyButton.setIcon(ImageResources.greyBirdIcon16);


		// Empty borders leave only the icon showing, with no button frame.
		this.closeButton.setBorder(BorderFactory.createEmptyBorder());
		this.closeOthersButton.setBorder(BorderFactory.createEmptyBorder());
		this.extractButton.setBorder(BorderFactory.createEmptyBorder());
		this.copyButton.setBorder(BorderFactory.createEmptyBorder());

		this.titleField
				.setToolTipText("Double click to edit, enter to validate!");
		this.closeButton.setToolTipText("Close me!");
		this.closeOthersButton.setToolTipText("Close all but this!");
		this.extractButton.setToolTipText("Exctract in a new window!");
		this.copyButton
				.setToolTipText("Copy the visible area of this panel"
						+ " below to the clipboard, next you can paste"
						+ " the cliboard into word/outlook/powerpoint/"
						+ "photoshop/...");

		Box box = Box.createHorizontalBox();
		// The same 7-pixel gap separates the controls horizontally and pads the row above and
		// below.
		int largeurSeparateur = 7;

		int hauteurSeparateur = largeurSeparateur;
		box.add(Box.createHorizontalStrut(largeurSeparateur));
		box.add(this.closeOthersButton);
		box.add(Box.createHorizontalStrut(largeurSeparateur));
		box.add(this.closeButton);
		box.add(Box.createHorizontalStrut(largeurSeparateur));
		box.add(this.copyButton);
		box.add(Box.createHorizontalStrut(largeurSeparateur));
		box.add(this.extractButton);
		box.add(Box.createHorizontalStrut(largeurSeparateur));
		box.add(titleField);
		box.add(Box.createHorizontalStrut(largeurSeparateur));

		Box vertical = Box.createVerticalBox();

		vertical.add(Box.createVerticalStrut(hauteurSeparateur));
		vertical.add(box);
		vertical.add(Box.createVerticalStrut(hauteurSeparateur));

		this.setLayout(new BorderLayout());
		this.add(vertical, BorderLayout.CENTER);
	}

	private void creerGestionnaireEvenements() {
		this.closeButton.addActionListener(new CloseTabAction(this));
		this.closeOthersButton.addActionListener(new CloseOthersAction(this));
		this.extractButton.addActionListener(new ExtractTabAction(this));
		this.copyButton.addActionListener(new CopyTabAction(this));
	}

	private void configurer() {
		// Not opaque, so the tab's own background shows through the header.
		this.setOpaque(false);
		this.setFocusable(true);
	}
}
