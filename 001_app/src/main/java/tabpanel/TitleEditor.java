package tabpanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JTabbedPane;

/**
 * Lets the user rename a tab in its header: a double click makes the title field editable, Enter
 * or leaving the field ends the edit; a single click selects the tab.
 */
class TitleEditor extends MouseAdapter {
	final TitleField field;
	final TabHeader header;
	final JTabbedPane tabs;
	/**
	 * Set when the edit ends by moving the focus away, so the focus loss it causes does not end the
	 * edit a second time.
	 */
	boolean ignoreFocusLost;

	TitleEditor( final TitleField field, final TabHeader header, final JTabbedPane tabs ) {
		this.field = field;
		this.header = header;
		this.tabs = tabs;
		field.addMouseListener(new SelectTabAdapter(this));
		field.addKeyListener(new CommitKeyAdapter(this));
		field.addFocusListener(new CommitFocusListener(this));
	}

	@Override
	public void mouseClicked(MouseEvent ev) {
		if (ev.getClickCount() == 2) {
			field.setEditable(true);
			field.requestFocusInWindow();
			field.selectAll();
		}
	}

	/**
	 * Ends the edit: the field goes back to read-only and keeps the typed text, which is the tab's
	 * title from now on (TabHeader.getTitle reads the field); the focus returns to the tabs.
	 */
	void commitEdit() {
		// Enter and focus loss can both end the same edit; this guard makes the second call do
		// nothing.
		if (!field.isEditable()) {
			return;
		}
		field.setEditable(false);
		// Clears the selection left by selectAll when the edit started.
		field.select(0, 0);
		// requestFocusInWindow returns false when the focus cannot move. Then no focus loss
		// follows, and the flag stays false so a later real loss is not ignored.
		ignoreFocusLost = tabs.requestFocusInWindow();
	}
}
