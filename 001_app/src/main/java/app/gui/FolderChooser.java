package app.gui;

import java.awt.Component;
import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.Assertions;

import app.labels.LabelSource;

/**
 * Permit to select existing folder in graphical panel
 */
public class FolderChooser extends JFileChooser {

	private LabelSource source;

	private Component parent;

	private JTextComponent pathField;
	
	private File startDir;

	/**
	 * Building this chooser shows the dialog at once, since initialize calls showOpenDialog.
	 */
	public FolderChooser(LabelSource source, Component parent, JTextComponent pathField) {
		this.source = source;
		this.parent = parent;
		this.pathField = pathField;
		initialize();
	}

	/**
	 * Always called by java! upgraded here to handle selected folder
	 */
	@Override
	public void approveSelection() {
		int mnemonic = getApproveButtonMnemonic();
		File target = getSelectedFile();
		// The approve button is expected to have no mnemonic and the selection to be a folder or a
		// name not taken yet, which the folder check offers to create; otherwise the JUnit
		// assertion throws.
		Assertions.assertTrue(mnemonic==0);
		Assertions.assertTrue(target.isDirectory() || !target.exists());
		// The chosen absolute path is written into the shared text field before the dialog closes.
		pathField.setText(target.getAbsolutePath());
		super.approveSelection();
	}


	private void initialize() {
		setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		startDir = new File(source.text());
		// Starts in the parent of the current path, so the current folder shows up as an entry
		// that can be picked; a path with no parent gives null, and the chooser then falls back to
		// its default directory.
		setCurrentDirectory(startDir.getParentFile());
		// Blocks until the user approves or cancels.
		showOpenDialog(parent);
	}
	
}
