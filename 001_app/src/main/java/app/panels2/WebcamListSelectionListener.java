/*
 * Writes the name of the webcam picked in the device panel's list to the AppOptions singleton. It
 * does this on each selection event, reading the index and model straight from the panel's
 * package-private fields.
 */
package app.panels2;

import app.settings.AppOptions;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class WebcamListSelectionListener implements ListSelectionListener {

    final DevicePanel panel;

    WebcamListSelectionListener(DevicePanel panel) {
        this.panel = panel;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {

        int index = this.panel.webcamList.getSelectedIndex();

        // Selection was cleared
        if (index < 0) {
            return;
        }

        String name = this.panel.webcamListModel.get(index);

        // getValueIsAdjusting is not checked, so one mouse gesture can store the same name more
        // than once.
        AppOptions.getInstance().setWebcamName(name);

    }

}
