package app.convert;

import app.gui.FolderChooser;
import app.labels.LabelSource;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BrowseAction implements ActionListener {

    final ConvertFrame owner;
    /**
     * Kept as a source rather than its text, so the start folder is the one stored when the
     * chooser reads it.
     */
    final LabelSource start;

    /**
     * Opens a folder chooser, starting from the folder the source gives, for the owner dialog. The
     * chosen folder is written into the path field of the owner's directory chooser.
     */
    BrowseAction(ConvertFrame owner, LabelSource start) {
        this.owner = owner;
        this.start = start;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        new FolderChooser(start, owner, owner.directoryChooser.getPathField());
    }
}
