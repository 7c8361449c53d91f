/*
 * Watches the materials source for progress. While loaded is false, each event queues an
 * InitialLoadTask on the Swing event thread, and that task is what sets loaded.
 */
package app.frame;

import javax.swing.SwingUtilities;

import app.events.ProgressEvent;
import app.events.ProgressObserver;

class DataChangeListener implements ProgressObserver {

	boolean loaded;
	final WorkspaceFrame frame;
	
	DataChangeListener(WorkspaceFrame frame){
		this.frame=frame;loaded=false;
	}
	
	@Override
	public void onProgress(ProgressEvent event) {
		if(!loaded){
			 SwingUtilities.invokeLater(new InitialLoadTask(this));
		 }
		
	}
	

}
