/*
 * A click on the title field selects the tab that its header belongs to.
 */
package tabpanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class SelectTabAdapter extends MouseAdapter {
	final TitleEditor editor;
	
	SelectTabAdapter( final TitleEditor editor ) {
		super();
		this.editor = editor;
	}

	@Override
	public void mouseClicked(MouseEvent ev) {
		editor.header.getTabs().setSelectedComponent(editor.header.getContent());
	}
}
