/*
 * Handles a click on a row-count button. It resets every button to the panel's foreground colour,
 * paints the clicked one red, and passes the number in its label to GridPanel.setRows, which
 * rebuilds the grid.
 */
package torrario.controls;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

class PageButtonListener implements ActionListener {

	final JButton[] buttons;
	final ControlPanel control;

	PageButtonListener(ControlPanel control, JButton[] buttons) {
		this.control = control;
		this.buttons = buttons;
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		for (int i = 1; i <= control.count; i++) {
			buttons[i - 1].setForeground(control.panel.getForegroundColor());
		}
		JButton button = (JButton) e.getSource();
		button.setForeground(ControlPanel.SELECTED);

		// The label is the number written when the button was created, so clicking "4" calls
		// setRows(4).
		int nb = Integer.valueOf(button.getText());
		control.grid.setRows(nb);
	}

}
