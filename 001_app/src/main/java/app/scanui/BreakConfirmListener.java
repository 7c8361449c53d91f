package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Yes answer of the break prompt; breaks the telemetry session and starts the save checks.
 */
class BreakConfirmListener implements ActionListener
{
	final BreakButtonListener parent;

	BreakConfirmListener(BreakButtonListener parent)
	{
		this.parent = parent;
	}
	
	@Override
    public void actionPerformed(ActionEvent e)
	{
		parent.controller.sessionBreak();
	}
}
