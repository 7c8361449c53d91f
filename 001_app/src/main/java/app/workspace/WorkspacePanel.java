/*
 * Base for a workspace section: lays out a scrolled ObjectListPanel above a WorkspaceBar and
 * registers a WorkspaceListListener on the model. Subclasses supply the title and colour, which
 * this constructor reads before subclass fields are set, so both must come from literals or static
 * fields.
 */
package app.workspace;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

import app.bin.Record;
import app.bin.RecordBin;

public abstract class WorkspacePanel<T extends Record> extends JPanel {

	
	RecordBin<T> model;
	
	private ObjectListPanel<T> listPanel;
	WorkspaceBar bar;
	
	
	public WorkspacePanel(RecordBin<T> model){
		this.model=model;
		init();
	}

	
	protected abstract String getTitle();

	protected abstract Color getColor();
	
	public WorkspaceBar getBar() {
		return bar;
	}
	public ObjectListPanel<T> getListPanel() {
		return listPanel;
	}


	@SuppressWarnings("unchecked")
	private void init(){
		listPanel=new ObjectListPanel<T>(model,this.getColor());
		bar=new WorkspaceBar(this);
		this.setLayout(new BorderLayout());
		this.add(new JScrollPane(listPanel),BorderLayout.CENTER);
		
		this.add(bar,BorderLayout.SOUTH);
	
		// The cast widens T to Record so one listener type serves every subclass.
		model.addListDataListener(new WorkspaceListListener((WorkspacePanel<Record>) this));
	}
	
}
