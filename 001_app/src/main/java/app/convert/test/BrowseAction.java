package app.convert.test;

import app.gui.FolderChooser;
import app.labels.LabelFactory;
import app.settings.AppOptions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BrowseAction  implements ActionListener{


     final AppOptions settings;
     final ConvertTestFrame owner;




    /**
     * Opens a folder chooser, starting from the last composition folder, for the owner dialog.
     * The chosen folder is written into the path field of the owner's directory chooser.
     */
    BrowseAction(ConvertTestFrame own, AppOptions ops){
        this.owner =own;
        settings=ops;
    }




    @Override
    public void actionPerformed(ActionEvent e) {


        new FolderChooser(LabelFactory.newThirdSource(settings),owner,owner.directoryChooser.getPathField());

    }
}
