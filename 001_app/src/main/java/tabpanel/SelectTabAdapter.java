package tabpanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * A click on the title selects the tab whose content this header belongs to.
 */
class SelectTabAdapter extends MouseAdapter {
	final TitleEditor e;
	
	SelectTabAdapter( final TitleEditor editor ) {
		super();
		this.e = editor;
	}

	@Override
	public void mouseClicked(MouseEvent ev) {
		e.header.getTabs().setSelectedComponent(e.header.getContent());
	}
}
