/*
 * Displays a potential as a large signed integer part and a smaller two-digit fraction.
 * setPotential splits the value, formats both parts to fixed widths and hands them to setText,
 * which stores them and repaints. paintComponent then draws the integer part, a dot and the
 * fraction at fixed offsets.
 */
package app.setup;

import app.log.ErrorDialog;
import app.numeric.NumericUtils;
import app.workspace.sections.SamplePanel;

import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import org.junit.jupiter.api.Assertions;

public  class PotentialTextPanel extends JPanel {



    private String upperText;
    private String lowerText;
    private boolean negative;

    private Font bigFont;
    private Font mediumFont;
    private Font smallFont;



    public PotentialTextPanel(String up, String low) {

        this.upperText = up;
        this.lowerText = low;
        initFonts();

    }



    @Override
    public void paintComponent(Graphics g) {

        super.paintComponent(g);
        drawText((Graphics2D) g);

    }



    public void setText(String up, String low, boolean isNeg) {

        this.upperText = up;
        this.lowerText = low;
        negative = isNeg;
        repaint();

    }



    public void setPotential(double potential) {

        // Only the upper bound is checked. The five-character width asserted below leaves room for
        // one sign character and four digits.
        Assertions.assertTrue(potential < 10000.0);
        boolean isNegative=potential<0;

         // The sign is handled separately so the split below works on a non-negative value; for
         // example, -12.34 gives integer part 12 and a fraction of about 0.34.
         double num=Math.abs(potential);

        try {
            int partInteger = (int) num;
            double partDecimal = num - partInteger;

            String formattedDecimal = NumericUtils.formatDouble(partDecimal, 2);
            String decimal;

            // A fraction that formats as "1" after rounding is clamped to 99 rather than carried
            // into the integer part, and a zero fraction becomes "00". Otherwise the digits after
            // the leading two characters are taken, at most two of them.
            if (formattedDecimal.equals("1"))
                decimal = "99";

            else if (formattedDecimal.equals("0"))
                decimal="00";

            else
                decimal = formattedDecimal.substring(2, Math.min(4, formattedDecimal.length()));

            StringBuilder top=new StringBuilder();
            top.append(partInteger);
            // negative sign if negative
            if (isNegative)
                top.insert(0, "-");
            else top.insert(0, " ");

            StringBuilder bottom=new StringBuilder();
            bottom.append(decimal);
            // Pads to fixed widths. For example, -12.34 gives top "  -12" and bottom "34", and a
            // fraction formatted as "0.5" yields "5", which is padded to "50".
            prependPadding(top, " ", 5);
            appendPadding(bottom, "0", 2);

            Assertions.assertTrue(top.length()==5);
            Assertions.assertTrue(bottom.length()==2);
            setText(top.toString(), bottom.toString(), isNegative);

        } catch (NumberFormatException ex) {
            // A NumberFormatException during formatting shows "bug" in both parts and reports it
            // in a dialog instead of propagating.
            setText("bug", "bug", false);
            ErrorDialog.showErrorMessage(
                    "JPanelPotentielText : Error graphic : Pas grave , mais ne devrait jamais se produire!");

        }
    }




    private void initFonts() {

        setBorder(BorderFactory.createTitledBorder("Potential [mv]  (Ag-AgCl)"));
        bigFont = new Font("Courier", Font.BOLD, 40);
        mediumFont = new Font("Courier", Font.BOLD, 20);
        smallFont = new Font("Courier", Font.BOLD, 10);

    }



    private void drawText(Graphics2D g) {

        int textYposition = 70;
        int textXposition = 0;

        g.setRenderingHint(
                RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        g.setColor(SamplePanel.color);
        g.setFont(bigFont);
        g.drawString(upperText, textXposition, textYposition);
        g.setFont(mediumFont);

        // The fixed offsets 120 and 130 place the dot and the fraction to the right of the integer
        // part whatever its drawn width.
        g.drawString(".", textXposition + 120, textYposition);
        g.setFont(mediumFont);

        g.drawString(lowerText, textXposition + 130, textYposition);
        g.setRenderingHint(
             RenderingHints.KEY_TEXT_ANTIALIASING,
                RenderingHints.VALUE_TEXT_ANTIALIAS_OFF);
    }


    /**
     * Inserts at the front until the length is reached; input already at or beyond that length is
     * left unchanged.
     */
    private static void prependPadding(
            StringBuilder input, String padding, int desiredLength) {
        while (input.length() < desiredLength)
            input.insert(0, padding);

    }



    private static void appendPadding   (
            StringBuilder input, String padding, int desiredLength) {
        while (input.length() < desiredLength)
            input.append(padding);

    }

}
