/*
 * On the event thread, sets the frame's range to 1 through the source's file count, for example
 * (1,4) for four files, then marks the listener loaded.
 */
package app.frame;

import interval.IndexRange;

class InitialLoadTask implements Runnable {

	final DataChangeListener listener;
	
	InitialLoadTask(DataChangeListener listener){
		this.listener=listener;
	}
	
	@Override
	public void run() {
		listener.frame.updateConfig(new IndexRange(1,listener.frame.getSource().getFiles().size()));
		 listener.loaded=true;
		
	}

}
