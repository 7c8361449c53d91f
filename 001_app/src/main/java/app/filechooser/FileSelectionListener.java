/*
 * Receives a chooser's approved selection: the array of all selected files plus the single
 * selected file.
 */
package app.filechooser;

import java.io.File;

public interface FileSelectionListener {

	
	public void onSelection(File[] files,File file);
	
}
