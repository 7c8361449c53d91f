package app.load;

import javax.swing.JFileChooser;

import app.filechooser.ExtensionFileChooser;

public class LoadAction extends ExtensionFileChooser {

    /**
     * Creates a new instance of LoadAction
     *
     * @param path the start path; the chooser opens in its parent folder
     */
    public LoadAction(String path) {
        super(path, "Load", JFileChooser.FILES_AND_DIRECTORIES);

    }

}
