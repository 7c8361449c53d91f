/*
 * Shows the viewer's minimum block size and grid line count as two spinners in a titled "Viewer"
 * box. Both spinners are seeded from AppOptions once, at construction. Their values leave this
 * panel only through the getters, since it attaches no listeners and writes no settings. Rows are
 * fixed at 465 pixels wide through LayoutUtil.addRow.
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
 * Parameters for results display
 */
public class ViewerPanel extends JPanel {


    private AppOptions settings;

    private JSpinner sizeMinSpinner;
    private JSpinner matrixLinesSpinner;

    /**
     * Creates new panel
     */
    public ViewerPanel(AppOptions settings) {
        this.settings = settings;
        initComponents();
    }


    /**
     * @return the sizeMinSpinner
     */
    public JSpinner getSizeMinSpinner() {
        return sizeMinSpinner;
    }

    /**
     * @return the matrixLinesSpinner
     */
    public JSpinner getMatrixLinesSpinner() {
        return matrixLinesSpinner;
    }

    private void initComponents() {

        /*
         * Constructs size min in input spinner
         */
        JLabel sizeMinLabel = new JLabel("Size Min Graph");

        // The model accepts 1 to Integer.MAX_VALUE with step 1. A stored minimum block dimension
        // below 1 makes SpinnerNumberModel throw IllegalArgumentException when the panel is built.
        Integer sizeMinSpinnerInteger = new Integer(settings.getMinBlockDimension());
        Integer sizeMinMin = new Integer(1);
        Integer sizeMinMax = new Integer(Integer.MAX_VALUE);
        Integer sizeMinStep = new Integer(1);

        SpinnerNumberModel sizeMinModel = new SpinnerNumberModel(sizeMinSpinnerInteger, sizeMinMin, sizeMinMax, sizeMinStep);
        sizeMinSpinner = new JSpinner(sizeMinModel);

        JLabel matrixLabel = new JLabel("Number of lines in matrix graph");

        // Reads getGridMagasinCount, not the matching grid count that MatchingPanel shows under
        // the same label text.
        Integer matrixSpinnerInteger = new Integer(settings.getGridMagasinCount());
        Integer matrixMin = new Integer(1);
        Integer matrixMax = new Integer(Integer.MAX_VALUE);
        Integer matrixStep = new Integer(1);

        SpinnerNumberModel matrixModel = new SpinnerNumberModel(matrixSpinnerInteger, matrixMin, matrixMax, matrixStep);
        matrixLinesSpinner = new JSpinner(matrixModel);

        /*
         * Construct panel box
         */
        Box box = new Box(BoxLayout.Y_AXIS);
        box.setBorder(BorderFactory.createTitledBorder("Viewer"));

        // Label rows are 20 pixels high and spinner rows 25, matching the Matching tab's layout.
        LayoutUtil.addRow(box, sizeMinLabel, 20);
        LayoutUtil.addRow(box, sizeMinSpinner, 25);       
        LayoutUtil.addRow(box, matrixLabel, 20);
        LayoutUtil.addRow(box, matrixLinesSpinner, 25);        

        box.add(Box.createVerticalStrut(20));

        setLayout(new VerticalLayout());
        add(box);
    }
}
