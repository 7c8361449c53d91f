/*
 * Browse button handler: opens a FolderChooser seeded from the options by
 * LabelFactory.newAtomeFolderSource. The chooser is owned by the scan frame and is given the
 * sample chooser's path field as its target.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.text.JTextComponent;

import app.gui.FolderChooser;
import app.labels.LabelFactory;
import app.settings.AppOptions;

class ExportListener implements ActionListener
{
	final ScanController controller;

	ExportListener(ScanController controller)
	{
		this.controller = controller;
	}

    @Override
    public void actionPerformed(ActionEvent e)
    {
        JTextComponent textField = controller.panel.getComplementary().getSampleChooser().getPathField();
        
        AppOptions options = controller.workspace.getOptions(); 
        new FolderChooser
        (
        		LabelFactory.newAtomeFolderSource(options), 
        		controller.frame, 
        		textField
        );
    }
}
