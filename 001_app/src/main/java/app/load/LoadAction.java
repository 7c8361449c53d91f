package app.load;

import app.filechooser.ExtensionFileChooser;

public class LoadAction extends ExtensionFileChooser {

    /**
     * Creates a new instance of LoadAction
     *
     * @param title the dialog title
     */
    public LoadAction(String title) {
        // The third argument is passed through unchanged; its meaning lies in
        // ExtensionFileChooser.
        super(title, "Load", 2);

    }

}
