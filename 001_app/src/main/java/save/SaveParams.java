/*
 * Immutable name and folder pair exposed as primary and secondary text for the save checkers; the
 * name is null when only the folder is checked.
 */
package save;

import app.labels.PairLabelSource;

class SaveParams implements PairLabelSource {
    final SaveAction owner;
    final String name;
    final String folder;
    //_________________________________________________
    SaveParams(SaveAction owner, String name, String folder){
        this.owner = owner;
        this.name = name;
        this.folder = folder;
    }
    //________________________________________________
    public String primaryText() {
        return name;
    }
    //_____________________________________________________
    public String secondaryText() {
        return folder;
    }
}
