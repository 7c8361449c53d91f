/*
 * "No" answer of the window-close prompt: sets the frame to DO_NOTHING_ON_CLOSE so its default
 * close operation no longer disposes it; closing then depends on closeScanWindow.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.WindowConstants;

class KeepScanListener implements ActionListener{
	
	final CancelWindowListener parent;
    KeepScanListener(CancelWindowListener parent){
        this.parent = parent;
    }

    public void actionPerformed(ActionEvent e) {
    	parent.controller.frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);         
    }    
}
