package app.workspace;

import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

import app.bin.Record;

/**
 * Keeps the bar title of a workspace section on the number of records in its bin: every change
 * of the bin, whatever its kind, sets the title to the current count.
 */
class WorkspaceListListener implements ListDataListener {

	private WorkspacePanel<Record> owner;
	
	WorkspaceListListener(WorkspacePanel<Record> owner){
		this.owner=owner;
	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		updateCount();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		updateCount();
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		updateCount();
	}
	
	private void updateCount(){
		// The size is read from the model, not from the event's interval, so one rule covers
		// additions, removals and changes.
		owner.bar.updateTitle(owner.model.size());
	}
	
}//end WorkspaceListListener
