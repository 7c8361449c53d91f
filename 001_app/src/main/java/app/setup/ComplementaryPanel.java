/*
 * Groups the sample folder chooser and the sample data form under one titled border, each in its
 * own scroll pane and stacked vertically. The folder chooser starts at the last folder stored in
 * the options. Both subpanels are exposed through getters.
 */
package app.setup;

import app.gui.FolderPanel;
import app.material.ScanBuffer;
import app.settings.AppOptions;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class ComplementaryPanel extends JPanel{

    private String samplePath;
    private DataPanel dataPanel;
    private FolderPanel sampleChooser;




    public ComplementaryPanel(AppOptions ops, ScanBuffer sample){

        // Read before buildLayout, which uses it as the chooser's starting path.
        samplePath = ops.getLastAtomeFolder();
        buildLayout(sample,ops);

    }



    public DataPanel getDataPanel() {

        return dataPanel;
    }




    public FolderPanel getSampleChooser(){

        return sampleChooser;
    }




    private void buildLayout(ScanBuffer sample, AppOptions ops){


        this.setBorder(BorderFactory.createTitledBorder("Complementary data "));


        sampleChooser = new FolderPanel(samplePath,"Sample",ops);

        dataPanel = new DataPanel(sample,ops);

        // south rigth -  data and folderChooser
        Box southRigth = Box.createVerticalBox();
        southRigth.add(new JScrollPane(sampleChooser));
        southRigth.add(new JScrollPane(dataPanel));

        this.setLayout(new BorderLayout());
        this.add(southRigth,BorderLayout.CENTER);


    }
}
