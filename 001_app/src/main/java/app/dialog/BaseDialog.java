/*
 * Builds a fixed-size, always-on-top message dialog: an icon on the left, scrollable content on
 * the right, and a centred row of buttons below. The constructor stores the title, content and
 * icon, then init builds the content box and button panel, stacks them in a vertical box, adds the
 * Ok button and sizes and centres the window. Clicking Ok, or pressing Enter while the Ok button
 * has focus, reaches dispatchAction, which disposes the dialog and then calls every registered
 * listener in the order added. Subclasses extend it through setContent and addButtonComponent.
 */
package app.dialog;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import ui.layout.VerticalLayout;

import app.buttons.OkButton;
import app.window.WindowLayout;

/**
 * Une boîte de dialogue "simple" de message (Ok).<br>
 * -boutons de validation sont automatiquement générés.<br>
 */
@SuppressWarnings("serial")
public class BaseDialog extends javax.swing.JDialog  {
	
	/**
	 * The fields are set before init because buildContentBox reads content and icon, and
	 * configureWindow reads title and icon; the listener list must also exist before any button
	 * can fire.
	 */
	public BaseDialog(ActionListener okListener, String title, JComponent content,
			ImageIcon icon, Dimension dialogSize) {
		this.title = title;		
		this.content = content;	
		this.icon = icon;
		this.listeners = new LinkedList<ActionListener>();
		listeners.add(okListener);
		init(dialogSize);
	}
	public BaseDialog(ActionListener okListener, String title, 
			ImageIcon icon) {
		// A null content makes buildContentBox insert a placeholder panel.
		this(okListener, title, null, icon, new Dimension(400, 200));		
	}
	
		//Content & String
		private String title;
		private JComponent content;
		private ImageIcon icon;
		
		//Components
		private javax.swing.Box verticalBox;
		private javax.swing.JPanel buttonPanel;
		private javax.swing.Box contentBox;
		private javax.swing.JPanel contentPanel;
		private javax.swing.JButton  okButton;
	
		/**
		 * Replaces index 0, which buildContentBox always fills with content or a placeholder.
		 */
		protected void setContent(JComponent newContent){
			// Precondition: init has run, so contentPanel exists and holds exactly one child at
			// index 0; validate and repaint make the swap show without resizing the dialog.
			content = newContent;
			contentPanel.remove(0);
			contentPanel.add(content);
			contentPanel.validate();
			contentPanel.repaint();
		}
		protected void addButtonComponent(JComponent j){
			// Buttons appear left to right in the order added; for a ConfirmDialog this puts Ok
			// first and Cancel second.
			buttonPanel.add(j);
			buttonPanel.validate();
			validate();
		}
		public void showDialog(){
			// Modality is set before setVisible, so for a modal dialog setVisible blocks the
			// caller until dispose is called.
			setModalityType(Dialog.DEFAULT_MODALITY_TYPE);
			setVisible(true);
		}
	
	//Communication
	private List<ActionListener> listeners;
	
	/**
	 * Listeners are not checked for duplicates; a listener added twice is called twice per
	 * dispatch.
	 */
	public synchronized void addListener(ActionListener listener){
		listeners.add(listener);
	}
	
	//Listener that does nothing
	public static final ActionListener noOpListener = new NoOpListener();
	
	/**
	 * Order matters: buildLayout uses contentBox from buildContentBox and buttonPanel from
	 * buildButtonPanel, and addOkButton adds to buttonPanel.
	 */
	private void init(Dimension dialogSize){		
		buildContentBox();
		
		buildButtonPanel();
		buildLayout();
		addOkButton();
				
		add(verticalBox);
		configureWindow(dialogSize);
	}
	
	private void addOkButton(){
		// The Ok button gets both a click listener and an Enter key listener, so either one leads
		// to dispatchAction.
		okButton = new OkButton();
		okButton.addActionListener(new OkListener(this));
		okButton.addKeyListener(new DialogEnterKeyListener(this, this));
		addButtonComponent(okButton);
	}

	public synchronized void dispatchAction(ActionEvent e){
		// The dialog is disposed first, and the event's source is replaced by the dialog, so each
		// listener sees this dialog rather than the button or key event that triggered it.
		dispose();
		e.setSource(this);
		for (ActionListener l: listeners){
			l.actionPerformed(e);
		}
	}

	private void buildContentBox() {
		{
    		contentPanel = new javax.swing.JPanel();
        	contentPanel.setLayout(new VerticalLayout());
            // Le contenu -  seulement si existant
        	if (content!=null) {
        		contentPanel.add(content);
    		}
        	else contentPanel.add(new JPanel()); //placeholder so that setContent can always remove index 0
        	contentPanel.setBorder(javax.swing.BorderFactory.createTitledBorder(""));
        	JScrollPane scrollPane = new JScrollPane(contentPanel);
        	
    		// With a null icon the label is simply empty, but configureWindow still needs a
    		// non-null icon.
    		javax.swing.JLabel img = new javax.swing.JLabel(this.icon);
    		
    		contentBox = javax.swing.Box.createHorizontalBox();
    		contentBox.add(javax.swing.Box.createHorizontalStrut(15));
    		contentBox.add(img);
    		contentBox.add(javax.swing.Box.createHorizontalStrut(15));
    		// Layout across: a 15 px strut, the icon, another 15 px strut, the scrolled content
    		// and a final 15 px strut.
    		contentBox.add(scrollPane);
    		contentBox.add(javax.swing.Box.createHorizontalStrut(15));
    	}
	}

	private void buildLayout() {
		verticalBox = javax.swing.Box.createVerticalBox();
		verticalBox.add(javax.swing.Box.createVerticalStrut(15));
		verticalBox.add(contentBox);
		verticalBox.add(buttonPanel);
	}

	private void buildButtonPanel() {
		buttonPanel = new javax.swing.JPanel();
		buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 25, 15));
	}
		
	private void configureWindow(Dimension dialogSize) {
		//configuration de la fenetre
		setTitle(title);
		// The size must be set before WindowLayout.centerWindow, which reads the width and height
		// to compute the top-left corner.
		setSize(dialogSize);
		// Closing the window does nothing here; ConfirmDialog adds a window listener that turns
		// closing into a cancel.
		setDefaultCloseOperation(javax.swing.WindowConstants.DO_NOTHING_ON_CLOSE);
	    setAlwaysOnTop(true);
	    setResizable(false);
		// Precondition: icon is non-null, since getImage is called on it.
		setIconImage(icon.getImage());
		
		//Centre la fenetre
		WindowLayout.centerWindow(this);
	}
}
