/*
 * Shows a tab's title as a read-only, borderless text field; a TitleEditor registered as its mouse
 * listener reacts to clicks on it.
 */
package tabpanel;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

@SuppressWarnings("serial")
public class TitleField extends JTextField {
	private TabHeader header;
	private JTabbedPane tabs;

	// the title is always shown with a leading space
	@Override
	public void setText(String text) {
		// setText("Log") stores " Log"; JTextField's constructor also goes through setText, so the
		// initial title gets the space too.
		super.setText(" " + text);
	}

	public TitleField(final String text, final TabHeader header,
		final JTabbedPane tabs) {
		super(text);
		this.tabs = tabs;
		this.header = header;
		setup();
	}

	private void setup() {
		configureField();
		addEditListener();
	}

	private void configureField() {
		setEditable(false);
		setOpaque(false);
		setBorder(BorderFactory.createEmptyBorder());
		setSelectionColor(Color.LIGHT_GRAY);
		setFocusable(true);
		setCaretColor(Color.RED);
	}

	private void addEditListener() {
		addMouseListener(new TitleEditor(this, header, tabs));
	}
}
