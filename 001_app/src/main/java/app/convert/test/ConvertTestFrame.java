package app.convert.test;

import app.convert.ConvertFrame;
import app.labels.LabelFactory;
import app.main.AppIcons;
import app.material.potential.SimpleSolution;
import app.settings.AppOptions;

import java.awt.Dimension;
import java.awt.event.ActionListener;

import javax.swing.Box;
import javax.swing.JComponent;
import javax.swing.JLabel;

/**
 * Dialog for turning a test into a library composition: the folder and format to save it in, the
 * name of the test, and the alloy formula (e.g. Cu90_Pb10) that names the new composition.
 * Rebuilt in full by refresh.
 */
public class ConvertTestFrame extends ConvertFrame {



    private SimpleSolution test;


    /**
     * The label is both the title of the dialog and the first text of the alloy field. The
     * browse button starts from the last composition folder.
     */
    public ConvertTestFrame(String label, String targetName, ActionListener confirmListener, ActionListener cancelListener, SimpleSolution test, AppOptions ops){
        super(label, label, targetName, confirmListener, cancelListener, ops,
                "Library", "Alloy", AppIcons.libraryTabIcon, LabelFactory.newCompositionFolderSource(ops), defaultSize());
        // Set before open, as buildContent reads the test's source name.
        this.test=test;
        // Set before open, so the tooltip is in place when the dialog is shown.
        namePanel.setToolTipText("Alloy formula, e.g. Cu90_Pb10 or Cu99.9_Pb0.1");
        open(buildContent());
    }


    /**
     * The new dialog is titled with the edited formula.
     */
    @Override
    protected void reopen(String newName, String targetPath) {
        // The listeners, the test and the options stay the same; only the formula and the folder
        // come from the edited fields.
        new ConvertTestFrame(newName,targetPath,confirmListener,cancelListener,test,settings);
    }





    private JComponent buildContent(){

        JLabel testLabel = new JLabel("Test : " + test.source().getName());

        Box box=  Box.createVerticalBox();
        box.add(directoryChooser);
        box.add(testLabel);
        box.add(namePanel);
        return box;
    }



    private static Dimension defaultSize(){

        return new Dimension(1275,350);
    }



}
