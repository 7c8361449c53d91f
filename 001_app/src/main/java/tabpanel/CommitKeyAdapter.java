/*
 * Commits the title edit when Enter is pressed; every other key passes through untouched.
 */
package tabpanel;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class CommitKeyAdapter extends KeyAdapter {
	final TitleEditor editor;
	
	CommitKeyAdapter( final TitleEditor editor ) {
		super();
		this.editor = editor;
	}

	@Override
	public void keyPressed(KeyEvent ke) {
		if (ke.getKeyCode() == KeyEvent.VK_ENTER) {
			editor.commitEdit();
		}
	}
}
