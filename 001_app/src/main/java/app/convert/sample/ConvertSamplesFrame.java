package app.convert.sample;

import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.gui.FolderPanel;
import app.gui.NamePanel;
import app.labels.PairLabelSource;
import app.labels.Refreshable;
import app.main.AppIcons;
import app.material.ScanRecord;
import app.material.potential.Characteristic;
import app.settings.AppOptions;
import app.ui.images.ImageResources;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.awt.event.ActionListener;
import java.io.File;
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
public class ConvertSamplesFrame extends ConfirmDialog implements PairLabelSource, Refreshable {



    public static final Dimension ICON_SIZE = new Dimension(50,50);

    private String name;
    private String path;
    private ActionListener confirmListener;
    private ActionListener cancelListener;
    private List<ScanRecord> samples;
    private List<Characteristic> characteristics;
    private AppOptions settings;
    FolderPanel directoryChooser;
    private NamePanel namePanel;
    private JCheckBox[] stainBoxes;
    private JCheckBox[] fluctuationBoxes;
    private JCheckBox[] timeDelayBoxes;


    // ===========================================================================




    /**
     * The characteristics are given in the order of the samples, one for each.
     */
    public ConvertSamplesFrame(String baseName, String targetName, ActionListener confirmListener, ActionListener cancelListener, List<ScanRecord> samples, List<Characteristic> characteristics, AppOptions ops){
        // The parent gets no-op listeners; the real confirm and cancel listeners are attached
        // below.
        super(       BaseDialog.noOpListener,
                BaseDialog.noOpListener,
                "Convert Samples to Test",
                ImageResources.inputIcon64,
                defaultSize());



        this.confirmListener= confirmListener;
        this.cancelListener= cancelListener;
        this.settings =ops;
        this.samples=samples;
        this.characteristics=characteristics;



        name = baseName;
        path = targetName;
        directoryChooser = new FolderPanel(path,"Test",ops);

        namePanel=new  NamePanel(name,"Test",AppIcons.testToolIcon);

        // The browse button opens a folder chooser that is given this dialog as owner.
        directoryChooser.getBrowseButton().addActionListener(new BrowseAction(this,ops));


        setContent( buildContent());



        addListener(this.confirmListener);
        addConfirmListener(this.cancelListener);



        this.requestFocusInWindow();
        // The constructor shows the dialog itself, so creating an instance is enough to display
        // it.
        showDialog();



    }


    // ================================================================================================
    @Override
    public void refresh() {

        // Read the texts and the check boxes before dispose, while the panels still hold the
        // user's edits.
        String newName=primaryText();
        String targetPath = new File(secondaryText()).getAbsolutePath();
        List<Characteristic> edited = getCharacteristics();

        //detruit view et dialog
        this.dispose();

        // Builds and shows a new dialog with the same listeners, samples and options, taking the
        // edited name, absolute path and characteristics.
        new ConvertSamplesFrame(newName,targetPath,this.confirmListener,this.cancelListener,this.samples,edited,this.settings);

    }



    @Override
    public String secondaryText() {
        // Falls back to the constructor path while the chooser is not built yet.
        if (directoryChooser!= null)
            return directoryChooser.getPath();
        else return path;
    }



    @Override
    public String primaryText() {
        // Falls back to the constructor name while the name panel is not built yet.
        if (namePanel!=null)
            return namePanel.getNameText();
        else return name;
    }



    public FolderPanel getFolderPanel(){
        return directoryChooser;
    }



    /**
     * Sets each sample's characteristic from its row of check boxes, then returns them in the
     * order of the samples.
     */
    public List<Characteristic> getCharacteristics(){

        for (int i = 1; i <= characteristics.size(); i++) {
            Characteristic characteristic = characteristics.get(i-1);
            characteristic.setTache(stainBoxes[i-1].isSelected());
            characteristic.setOscillation(fluctuationBoxes[i-1].isSelected());
            characteristic.setTimeShift(timeDelayBoxes[i-1].isSelected());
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

        int n = samples.size();
        stainBoxes = new JCheckBox[n];
        fluctuationBoxes = new JCheckBox[n];
        timeDelayBoxes = new JCheckBox[n];

        JPanel panel = new JPanel();
        panel.setLayout(new GridLayout(n, 4));
        panel.setBorder(BorderFactory.createTitledBorder("Characteristics"));

        for (int i = 1; i <= n; i++) {
            ScanRecord sample = samples.get(i-1);
            Characteristic characteristic = characteristics.get(i-1);

            stainBoxes[i-1] = new JCheckBox("Stain", characteristic.isTache());
            fluctuationBoxes[i-1] = new JCheckBox("Fluctuation", characteristic.isOscillation());
            timeDelayBoxes[i-1] = new JCheckBox("TimeDelay", characteristic.isTimeShift());

            panel.add(new JLabel(sample.getMeta().getSolutionType().name() + " : " + sample.source().getName()));
            panel.add(stainBoxes[i-1]);
            panel.add(fluctuationBoxes[i-1]);
            panel.add(timeDelayBoxes[i-1]);
        }
        return panel;
    }



    private static Dimension defaultSize(){

        return new Dimension(1275,450);
    }



}
