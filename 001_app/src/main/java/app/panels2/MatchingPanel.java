/*
 * Shows two integer spinners inside a titled "Matching" box, seeded from the matching counts in
 * the given AppOptions. Settings are read only once, at construction. Nothing here writes spinner
 * values back, so changes reach the settings only through code that reads the spinners via the
 * getters. Each label and each spinner sits in its own fixed-size row built by LayoutUtil.addRow.
 */
package app.panels2;

import ui.layout.VerticalLayout;
import app.settings.AppOptions;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

/**
 * Parameters for matching output
 */
public class MatchingPanel extends JPanel {


    private AppOptions settings;
    

    private JSpinner proposalsSpinner;
    private JSpinner matrixLinesSpinner;

    


    /**
     * Creates new panel
     */
    public MatchingPanel(AppOptions settings) {
        this.settings = settings;
        initComponents();
    }

   

  

    /**
     * @return the proposalsSpinner
     */
    public JSpinner getProposalsSpinner() {
        return proposalsSpinner;
    }

    /**
     * @return the matrixLinesSpinner
     */
    public JSpinner getMatrixLinesSpinner() {
        return matrixLinesSpinner;
    }

    private void initComponents() {

        JLabel proposalsLabel = new JLabel("Number of proposals in the matching output");

        // Both spinners here allow 1 to Integer.MAX_VALUE in steps of 1. SpinnerNumberModel throws
        // IllegalArgumentException when the initial value is outside that range. A stored count of
        // 0, for example, makes construction fail.
        Integer proposalSpinnerInteger = new Integer(settings.getKeepMatchingCount());
        Integer proposalsMin = new Integer(1);
        Integer proposalsMax = new Integer(Integer.MAX_VALUE);
        Integer proposalsStep = new Integer(1);

        SpinnerNumberModel proposalsModel = new SpinnerNumberModel(proposalSpinnerInteger, proposalsMin, proposalsMax, proposalsStep);
        proposalsSpinner = new JSpinner(proposalsModel);
        
        
        JLabel matrixLinesLabel = new JLabel("Number of lines in matrix graph");

        // Seeded from getGridMatchingCount, a different setting from the Viewer tab's spinner,
        // which has the same label.
        Integer matrixLinesSpinnerInteger = new Integer(settings.getGridMatchingCount());
        Integer matrixLinesMin = new Integer(1);
        Integer matrixLinesMax = new Integer(Integer.MAX_VALUE);
        Integer matrixLinesStep = new Integer(1);

        SpinnerNumberModel matrixLinesModel = new SpinnerNumberModel(matrixLinesSpinnerInteger, matrixLinesMin, matrixLinesMax, matrixLinesStep);
        matrixLinesSpinner = new JSpinner(matrixLinesModel);

        Box box = new Box(BoxLayout.Y_AXIS);
        box.setBorder(BorderFactory.createTitledBorder("Matching"));
        
        // Labels get 20-pixel rows and spinners 25-pixel rows, so the four rows take 90 pixels
        // before the strut.
        LayoutUtil.addRow(box, proposalsLabel, 20);
        LayoutUtil.addRow(box, proposalsSpinner, 25);
        LayoutUtil.addRow(box, matrixLinesLabel, 20);
        LayoutUtil.addRow(box, matrixLinesSpinner, 25);       

        // Leaves 20 pixels of space below the last spinner, inside the titled border.
        box.add(Box.createVerticalStrut(20));

        setLayout(new VerticalLayout());
        add(box);
    }
}
