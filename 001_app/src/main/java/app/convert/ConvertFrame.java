package app.convert;

import app.dialog.BaseDialog;
import app.dialog.ConfirmDialog;
import app.gui.FolderPanel;
import app.gui.NamePanel;
import app.labels.LabelSource;
import app.labels.PairLabelSource;
import app.labels.Refreshable;
import app.settings.AppOptions;
import app.ui.images.ImageResources;

import java.awt.Dimension;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;

/**
 * Base of the dialogs that turn records into a new record saved to a file: the folder and format
 * to save it in and its name, beside the content of the subclass. Rebuilt in full by refresh.
 */
public abstract class ConvertFrame extends ConfirmDialog implements PairLabelSource, Refreshable {

    /**
     * Kept so reopen can hand the same listeners to the rebuilt dialog; they reach the parent only
     * in open.
     */
    protected ActionListener confirmListener;
    protected ActionListener cancelListener;
    /**
     * Passed unchanged to the rebuilt dialog by reopen.
     */
    protected AppOptions settings;
    protected FolderPanel directoryChooser;
    protected NamePanel namePanel;

    /**
     * The browse button opens a folder chooser, starting from the folder the source gives, with
     * this dialog as owner.
     */
    protected ConvertFrame(String title, String baseName, String targetName, ActionListener confirmListener, ActionListener cancelListener, AppOptions ops,
            String folderKind, String nameKind, ImageIcon nameIcon, LabelSource browseStart, Dimension size) {
        // The parent gets no-op listeners; the real confirm and cancel listeners are attached by
        // open.
        super(BaseDialog.noOpListener, BaseDialog.noOpListener, title, ImageResources.inputIcon64, size);
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        this.settings = ops;
        directoryChooser = new FolderPanel(targetName, folderKind, ops);
        namePanel = new NamePanel(baseName, nameKind, nameIcon);
        // This dialog is handed out before the subclass constructor has finished; BrowseAction
        // only reads directoryChooser, set just above, when clicked.
        directoryChooser.getBrowseButton().addActionListener(new BrowseAction(this, browseStart));
    }

    /**
     * Called last by the subclass constructor: shows the dialog, so creating an instance is
     * enough to display it.
     */
    protected void open(JComponent content) {
        // Listeners are attached before showDialog, so they are in place by the time the user can
        // first press confirm or cancel.
        setContent(content);
        addListener(confirmListener);
        addCancelListener(cancelListener);
        requestFocusInWindow();
        showDialog();
    }

    @Override
    public void refresh() {
        // Read both texts before dispose, while the panels still hold the user's edits.
        String newName = primaryText();
        // A relative path typed in the field is resolved against the working directory here, so
        // the rebuilt dialog always gets a full path.
        String targetPath = new File(secondaryText()).getAbsolutePath();
        // The old dialog is disposed before reopen shows the new one in its place.
        dispose();
        reopen(newName, targetPath);
    }

    /**
     * Builds and shows a new dialog with the same listeners and data, taking the edited name and
     * absolute path.
     */
    protected abstract void reopen(String newName, String targetPath);

    /**
     * The folder where the new record is saved.
     */
    @Override
    public String secondaryText() {
        return directoryChooser.getPath();
    }

    /**
     * The name of the new record, which is also its file name.
     */
    @Override
    public String primaryText() {
        return namePanel.getNameText();
    }

    /**
     * The folder panel, which also holds the chosen format.
     */
    public FolderPanel getFolderPanel() {
        return directoryChooser;
    }
}
