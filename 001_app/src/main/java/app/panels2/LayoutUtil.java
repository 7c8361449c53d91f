/*
 * Wraps one component in its own JPanel row and adds that row to a Box. Preferred, maximum and
 * minimum sizes are all set to 465 pixels wide by the given height. This stops a BoxLayout from
 * stretching or shrinking any row, so all rows line up.
 */
package app.panels2;

import java.awt.Dimension;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class LayoutUtil {

    public static void addRow(Box box, JComponent labelAndComponent, int rowHeight) {

        JPanel rowPanel = new JPanel();
        rowPanel.add(labelAndComponent);

        setRowHeight(rowPanel, rowHeight);
        box.add(rowPanel);

    }

    /**
     * Sets the row height
     *
     * @param panel Panel containing the row
     * @param rowHeight row height
     */
    private static void setRowHeight(JPanel panel, int rowHeight) {

        panel.setPreferredSize(new Dimension(465, rowHeight));
        panel.setMaximumSize(new Dimension(465, rowHeight));
        panel.setMinimumSize(new Dimension(465, rowHeight));

    }
}
