package app.convert.test;

import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.gui.FolderPanel;
import app.gui.NamePanel;
import app.labels.PairLabelSource;
import app.labels.Refreshable;
import app.main.AppIcons;
import app.material.potential.SimpleSolution;
import app.settings.AppOptions;
import app.ui.images.ImageResources;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Dialog for turning a test into a library composition: the folder and format to save it in, the
 * name of the test, and the alloy formula (e.g. Cu90_Pb10) that names the new composition.
 * Rebuilt in full by refresh.
 */
public class ConvertTestFrame extends ConfirmDialog implements PairLabelSource, Refreshable {



    private SimpleSolution test;
    private AppOptions settings;
    private String path;
    private String name;
    private ActionListener confirmListener;
    private ActionListener cancelListener;
    FolderPanel directoryChooser;
    private NamePanel alloyPanel;


    // ===========================================================================




    /**
     * The label is both the title of the dialog and the first text of the alloy field.
     */
    public ConvertTestFrame(String label, String targetName, ActionListener confirmListener, ActionListener cancelListener, SimpleSolution test, AppOptions ops){
        // The parent gets no-op listeners; the real confirm and cancel listeners are attached
        // below.
        super(       BaseDialog.noOpListener,
                BaseDialog.noOpListener,
                label,
                ImageResources.inputIcon64,
                defaultSize());



        this.confirmListener= confirmListener;
        this.cancelListener= cancelListener;
        this.settings =ops;
        this.test=test;



        name = label;
        path = targetName;
        directoryChooser = new FolderPanel(path,"Library",ops);

        alloyPanel=new  NamePanel(name,"Alloy",AppIcons.libraryTabIcon);
        alloyPanel.setToolTipText("Alloy formula, e.g. Cu90_Pb10 or Cu99.9_Pb0.1");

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

        // Read both texts before dispose, while the panels still hold the user's edits.
        String newName=primaryText();
        String targetPath = new File(secondaryText()).getAbsolutePath();

        //detruit view et dialog
        this.dispose();

        // Builds and shows a new dialog with the same listeners, test and options, taking the
        // edited formula and absolute path.
        new ConvertTestFrame(newName,targetPath,this.confirmListener,this.cancelListener,this.test,this.settings);

    }



    /**
     * The folder where the composition is saved.
     */
    @Override
    public String secondaryText() {
        // Falls back to the constructor path while the chooser is not built yet.
        if (directoryChooser!= null)
            return directoryChooser.getPath();
        else return path;
    }



    /**
     * The alloy formula, which is also the file name of the composition.
     */
    @Override
    public String primaryText() {
        // Falls back to the constructor text while the alloy panel is not built yet.
        if (alloyPanel!=null)
            return alloyPanel.getNameText();
        else return name;
    }



    /**
     * The folder panel, which also holds the chosen format.
     */
    public FolderPanel buildLayout(){

        return directoryChooser;
    }




    private JComponent buildContent(){

        JLabel testLabel = new JLabel("Test : " + test.source().getName());

        Box box=  Box.createVerticalBox();
        box.add(directoryChooser);
        box.add(testLabel);
        box.add(alloyPanel);
        return box;
    }



    private static Dimension defaultSize(){

        return new Dimension(1275,350);
    }



}
