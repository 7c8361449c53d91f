/*
 * Keeps the device panel's webcam list in step with the webcam radio button. While the button is
 * selected, the list is refreshed and enabled; otherwise the list and its panel are disabled.
 */
package app.panels2;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Manages activation of webcam button
 */
class WebcamToggleListener implements ChangeListener {

    final DevicePanel panel;

    /**
     * Creates new listener
     *
     * @param panel GUI device panel
     */
    WebcamToggleListener(DevicePanel panel) {
        this.panel = panel;
    }

    @Override
    public void stateChanged(ChangeEvent e) {

        // A ChangeListener also fires on arm, press and rollover changes, so this branch can run
        // many times per click.
        if (panel.webcamButton.isSelected()) {
            
            // Refreshing before enabling lets newly attached cameras appear as soon as webcam mode
            // is chosen.
            this.panel.refreshWebcamList();
            
            this.panel.webcamPanel.setEnabled(true);
            this.panel.webcamList.setEnabled(true);

        } else {

            this.panel.webcamPanel.setEnabled(false);
            this.panel.webcamList.setEnabled(false);

        }
    }
}
