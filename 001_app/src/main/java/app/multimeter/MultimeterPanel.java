/*
 * Builds a titled "Multimeter" panel that holds an On/Off toggle and a Scan button, and hands both
 * out through getters so other code can attach behaviour. The panel registers no listeners of its
 * own. It also never changes either control after construction.
 */
package app.multimeter;

import gui.ToggleButton;
import app.main.AppIcons;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * Multimeter controls for digitalisation sessions
 */
public class MultimeterPanel extends JPanel {
    

    private JButton scanButton;
    private ToggleButton digitalisationToggle;
    

    /**
     * Creates new panel
     */
    public MultimeterPanel() {
        initComponents();

    }

   

    /**
     * @return the scanButton
     */
    public JButton getScanButton() {
        return scanButton;
    }

    /**
     * @return the digitalisation toggle
     */
    public ToggleButton getDigitalisationToggle() {
        return digitalisationToggle;
    }

    private void initComponents() {

        
         digitalisationToggle = new ToggleButton("On", "Off",
                AppIcons.copyIcon, AppIcons.pasteIcon, true);
         
          digitalisationToggle.setIcon(AppIcons.copyIcon);
         this.digitalisationToggle.setTooltips(
                    "Digitalisation is Running. Turn off Digitalisation!",
                    "Digitalisation is off. Turn on Digitalisation!");
        // The toggle starts in its off state, which matches the Scan button below starting
        // disabled.
        digitalisationToggle.setSelected(false);


        scanButton = new JButton("Scan");
        scanButton.setIcon(AppIcons.undoIcon);
        scanButton.setToolTipText("Start one session of digitalisation");
        // Nothing in this class enables the button again, so whatever code starts a session has to
        // call setEnabled on it through getScanButton.
        scanButton.setEnabled(false);

       

        setBorder(BorderFactory.createTitledBorder("Multimeter"));
        
        
        add(digitalisationToggle);
        add(scanButton);
        
    }
}
