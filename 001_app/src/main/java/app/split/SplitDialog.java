/*
 * A confirm dialog for splitting a dataset into samples, with a folder panel and a name panel
 * above a graph preview of the dataset. The constructor builds the content, registers the caller's
 * confirm listener and the cancel listeners, then shows the dialog, so creating one opens it.
 * refresh replaces the dialog with a new one that carries the current name and folder. The
 * is*Selected methods read the naming checkboxes live.
 */
package app.split;

import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.elementtable.GraphPanel;
import app.gui.FolderPanel;
import app.labels.PairLabelSource;
import app.labels.Refreshable;
import app.material.potential.SimpleSolution;
import app.settings.AppOptions;
import app.setup.NamePanel;
import app.ui.images.ImageResources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class SplitDialog  <T extends SimpleSolution> extends ConfirmDialog   implements PairLabelSource, Refreshable {



    public static final Dimension DEFAULT_SIZE = new Dimension(50,50);

    private T dataset;
    private AppOptions settings;
    private String path;
    private String name;
    private ActionListener confirmListener;
    private ActionListener cancelListener;
    /**
     * Package-visible so BrowseAction can reach its path field.
     */
    FolderPanel directoryChooser;
    private GraphPanel<SimpleSolution> preview;
    private NamePanel namePanel;
    boolean confirmed;


    // ===========================================================================




    public SplitDialog(String baseName, String folderPath, ActionListener confirmListener, ActionListener cancelListener, T dataset, AppOptions ops){
        // No-op listeners go to the base class; the real listeners are added once the content
        // exists.
        super(       BaseDialog.noOpListener,
                BaseDialog.noOpListener,
                "Split to Samples",
                ImageResources.inputIcon64,
                defaultSize());



        this.confirmListener= confirmListener;
        this.cancelListener= cancelListener;
        this.settings =ops;
        this.dataset=dataset;



        name = baseName;
        path = folderPath;
        directoryChooser = new FolderPanel(path,"Sample",ops);

        namePanel=new  NamePanel(ops,name);
        preview = new GraphPanel<>(dataset, "");
        confirmed=false;

        // The browse button opens a FolderChooser tied to this folder panel's path field.
        directoryChooser.getBrowseButton().addActionListener(new BrowseAction(this,ops));


        setContent( buildContent());



        // The cancel action and the caller's cancel listener run on cancel only.
        addListener(this.confirmListener);
        addCancelListener(createCancelAction());
        // Added after CancelAction, so the dialog's own cancel handling is registered before the
        // caller's.
        addCancelListener(this.cancelListener);



        this.requestFocusInWindow();
        // Called last, so the content and all listeners are in place before the dialog appears.
        showDialog();



    }


    // ================================================================================================
    @Override
    public void refresh() {

        // Name and folder are read before dispose so the replacement dialog starts from what the
        // user entered. A relative folder is made absolute against the working directory.
        String newName=primaryText();
        String targetPath = new File(secondaryText()).getAbsolutePath();

        //detruit view et dialog
        this.dispose();

        // The new dialog reuses the same listeners, dataset and options, and opens itself from its
        // constructor.
        new SplitDialog<>(newName,targetPath,this.confirmListener,this.cancelListener,this.dataset,this.settings);

    }



    @Override
    public String secondaryText() {
        // Falls back to the constructor path until the folder panel has been assigned.
        if (directoryChooser!= null)
            return directoryChooser.getPath().toString();
        else return path;
    }



    @Override
    public String primaryText() {
        if (namePanel!=null)
            return namePanel.getBaseName();
        else return name;
    }



    public  NamePanel getNamePanel(){

        return  namePanel;
    }




    public FolderPanel getFolderPanel(){
        return directoryChooser;
    }




    /**
     * These read the checkboxes directly, so they reflect ticks even when applyOptions has not
     * copied them into the options.
     */
    public boolean isSolutionSelected(){

        return namePanel.getOptionsPanel().isSolution();
    }



    public boolean isStainSelected(){

        return namePanel.getOptionsPanel().isStain();
    }



    public boolean isTimestampSelected(){

        return namePanel.getOptionsPanel().isTimestamp();
    }



    public boolean isSizeSelected(){

        return namePanel.getOptionsPanel().isSize();
    }




    // north : folder chooser and name panel
    // center : preview

    private JComponent buildContent(){

        Box northBox=  Box.createVerticalBox();
        northBox.add(directoryChooser);
        northBox.add(namePanel);

        JPanel out=new JPanel();
        out.setLayout(new BorderLayout());
        out.add(northBox,BorderLayout.NORTH);
        out.add(preview,BorderLayout.CENTER);

        // Caps the preview at 400 pixels high while keeping its own width.
        preview.setPreferredSize(new Dimension(preview.getPreferredSize().width, 400));
        preview.setMaximumSize(new Dimension(preview.getMaximumSize().width, 400));
        return out;
    }






    private ActionListener createCancelAction(){

        return new CancelAction(this);
    }



    private static Dimension defaultSize(){

        return new Dimension(1275,730);
    }



}
