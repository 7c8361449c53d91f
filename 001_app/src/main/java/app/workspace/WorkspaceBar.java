/*
 * Builds the button bar shown under a workspace list: a fixed row of delete, remove, select-all
 * and deselect-all buttons, and a second row starting with View that subclasses extend through
 * addComponent. Its titled border shows the owner's title and an item count, which updateTitle
 * refreshes.
 */
package app.workspace;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

import app.main.AppIcons;

public class WorkspaceBar extends JPanel {

	/**
	 * Read by buildTitle during construction, so owner.getTitle() is called while the owner's own
	 * constructor is still running.
	 */
	private WorkspacePanel owner;

	private Box box;
	private JButton viewButton,removeButton,deleteButton,renameButton,selectAllButton,deselectAllButton;
	private TitledBorder titledBorder;
	private JPanel buttonPanel;
	
	public WorkspaceBar(WorkspacePanel owner){
		super();
		this.owner=owner;
		initialize();
	}
	
	
	/**
	 * validate re-lays out the panel so that a button added after the bar is built actually
	 * appears.
	 */
	public void addComponent(JComponent component){
		buttonPanel.add(component);
		this.validate();
	}
	
	
	public JButton getViewButton() {
		return viewButton;
	}
	public JButton getRemoveButton() {
		return removeButton;
	}
	public JButton getDeleteButton() {
		return deleteButton;
	}
	public JButton getRenameButton() {
		return renameButton;
	}
	public JButton getSelectAllButton() {
		return selectAllButton;
	}
	public JButton getDeselectAllButton() {
		return deselectAllButton;
	}


	private void initialize(){
		this.createButtons();
	}
	
	private void createButtons(){
		// Only View gets text; the other buttons rely on their icon and tooltip alone.
		viewButton=new JButton("View");removeButton=new JButton();deleteButton=new JButton();renameButton=new JButton();selectAllButton=new JButton();deselectAllButton=new JButton();
		
		viewButton.setToolTipText("view (selected item)");removeButton.setToolTipText("Remove from workspace (selected item)");deleteButton.setToolTipText("Delete Permanently of disc (selected item)");renameButton.setToolTipText("Rename");selectAllButton.setToolTipText("Select all item");deselectAllButton.setToolTipText("Deselect all item");
		viewButton.setIcon(AppIcons.noteIcon);removeButton.setIcon(AppIcons.unlockIcon);deleteButton.setIcon(AppIcons.lockIcon);renameButton.setIcon(AppIcons.renameIcon);selectAllButton.setIcon(AppIcons.folderIcon);deselectAllButton.setIcon(AppIcons.fileIcon);
		
		
		JPanel fixedButtonPanel=new JPanel();
		fixedButtonPanel.add(deleteButton);fixedButtonPanel.add(removeButton);fixedButtonPanel.add(selectAllButton);fixedButtonPanel.add(deselectAllButton);
		buttonPanel=new JPanel();
		buttonPanel.add(viewButton);
		
		
		// The vertical box stacks the fixed row above the extensible row.
		box=Box.createVerticalBox();
		box.add(fixedButtonPanel);
		box.add(buttonPanel);
	
		String title=this.buildTitle(0);
		titledBorder=BorderFactory.createTitledBorder(title);
		this.setBorder(titledBorder);
		
		this.setLayout(new BorderLayout());
		this.add(box,BorderLayout.CENTER);
	}
	
	/**
	 * Setting the border title does not repaint on its own, hence the repaint; for example, owner
	 * "Library" with count 3 gives "Workspace Library ( 3 ) ".
	 */
	protected void updateTitle(int count) {
		titledBorder.setTitle(buildTitle(count));
		this.repaint();
	}
	
	private String buildTitle(int count){
		return "Workspace "+owner.getTitle()+" ( "+count+" ) ";
	}
	
}
