/*
 * On click, opens a FolderChooser for the split dialog. It gives the chooser a label source built
 * from the options, the dialog as owner, and the path field of the dialog's folder panel.
 */
package app.split;

import app.gui.FolderChooser;
import app.labels.LabelFactory;
import app.settings.AppOptions;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BrowseAction  implements ActionListener{


     final AppOptions settings;
     final SplitDialog<?> owner;




    BrowseAction(SplitDialog<?> own, AppOptions ops){
        this.owner =own;
        settings=ops;
    }




    @Override
    public void actionPerformed(ActionEvent e) {


        new FolderChooser(LabelFactory.newAtomeFolderSource(settings),owner,owner.directoryChooser.getPathField());

    }
}
