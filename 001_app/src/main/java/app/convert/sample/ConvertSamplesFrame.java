package app.convert.sample;

import app.convert.ConvertFrame;
import app.labels.LabelFactory;
import app.main.AppIcons;
import app.material.ScanRecord;
import app.material.potential.Characteristic;
import app.settings.AppOptions;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Dialog for building a test from three samples: the folder and format to save it in, its name,
 * and the characteristics (stain, fluctuation, time delay) of each sample's reaction. Rebuilt in
 * full by refresh.
 */
public class ConvertSamplesFrame extends ConvertFrame {



    public static final Dimension ICON_SIZE = new Dimension(50,50);

    private List<ScanRecord> samples;
    private List<Characteristic> characteristics;
    /**
     * Parallel to samples and characteristics: the boxes at index i belong to sample i. Filled by
     * buildCharacteristicsPanel.
     */
    private JCheckBox[] stainBoxes;
    private JCheckBox[] fluctuationBoxes;
    private JCheckBox[] timeDelayBoxes;


    /**
     * The characteristics are given in the order of the samples, one for each. The browse button
     * starts from the last test folder.
     */
    public ConvertSamplesFrame(String baseName, String targetName, ActionListener confirmListener, ActionListener cancelListener, List<ScanRecord> samples, List<Characteristic> characteristics, AppOptions ops){
        super("Convert Samples to Test", baseName, targetName, confirmListener, cancelListener, ops,
                "Test", "Test", AppIcons.testToolIcon, LabelFactory.newMysterFolderSource(ops), defaultSize());
        this.samples=samples;
        this.characteristics=characteristics;
        // Last step, after samples and characteristics are set, because buildContent reads both.
        open(buildContent());
    }


    /**
     * The new dialog also takes the edited characteristics; the check boxes keep their state after
     * dispose.
     */
    @Override
    protected void reopen(String newName, String targetPath) {
        // The same Characteristic objects are passed on, updated from the boxes first, so the new
        // boxes start from the edited states.
        new ConvertSamplesFrame(newName,targetPath,confirmListener,cancelListener,samples,getCharacteristics(),settings);
    }




    /**
     * Sets each sample's characteristic from its row of check boxes, then returns them in the
     * order of the samples.
     */
    public List<Characteristic> getCharacteristics(){

        // Writes into the Characteristic objects themselves, so the caller's list sees the changes
        // too. The box arrays must have an entry for each characteristic.
        for (int i = 0; i < characteristics.size(); i++) {
            Characteristic characteristic = characteristics.get(i);
            characteristic.setTache(stainBoxes[i].isSelected());
            characteristic.setOscillation(fluctuationBoxes[i].isSelected());
            characteristic.setTimeShift(timeDelayBoxes[i].isSelected());
        }
        return characteristics;
    }




    // north : folder chooser and name panel
    // center : one row of characteristics per sample

    private JComponent buildContent(){

        Box box=  Box.createVerticalBox();
        box.add(directoryChooser);
        box.add(namePanel);
        box.add(buildCharacteristicsPanel());
        return box;
    }



    private JComponent buildCharacteristicsPanel(){

        // characteristics needs at least n entries or get(i) throws. With no samples,
        // GridLayout(0, 1) is still valid and the panel is empty.
        int n = samples.size();
        stainBoxes = new JCheckBox[n];
        fluctuationBoxes = new JCheckBox[n];
        timeDelayBoxes = new JCheckBox[n];

        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(n, 1));
        panel.setBorder(BorderFactory.createTitledBorder("Characteristics"));

        for (int i = 0; i < n; i++) {
            ScanRecord sample = samples.get(i);
            Characteristic characteristic = characteristics.get(i);

            stainBoxes[i] = new JCheckBox("Stain", characteristic.isTache());
            fluctuationBoxes[i] = new JCheckBox("Fluctuation", characteristic.isOscillation());
            timeDelayBoxes[i] = new JCheckBox("TimeDelay", characteristic.isTimeShift());

            // One row per sample, sized to its own content, so the long sample names do not
            // widen the check box columns past the dialog.
            JPanel row = new JPanel(new FlowLayout(FlowLayout.LEFT));
            row.add(new JLabel(sample.getMeta().getSolutionType().name() + " : " + sample.source().getName()));
            row.add(stainBoxes[i]);
            row.add(fluctuationBoxes[i]);
            row.add(timeDelayBoxes[i]);
            panel.add(row);
        }
        return panel;
    }



    private static Dimension defaultSize(){

        return new Dimension(1275,450);
    }



}
