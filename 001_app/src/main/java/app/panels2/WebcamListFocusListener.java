package app.panels2;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * Updates the webcam list when it gains focus
 */
class WebcamListFocusListener implements FocusListener {

    final DevicePanel panel;

    /**
     * Creates new listener
     *
     * @param panel GUI device panel
     */
    WebcamListFocusListener(DevicePanel panel) {
        this.panel = panel;
    }

    @Override
    public void focusLost(FocusEvent e) {
       
    }

    /**
     * Rescanning when the list gains focus picks up devices plugged in since the last refresh.
     */
    @Override
    public void focusGained(FocusEvent e) {
        
        // Writes a message to standard error every time the list gains focus.
        System.err.println("focusGained jlistWebcam");
        
        this.panel.refreshWebcamList();
    }
}
