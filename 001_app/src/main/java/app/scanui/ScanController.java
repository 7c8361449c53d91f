/*
 * Runs one scan window from start to save. actionPerformed builds a buffer, panel and frame, wires
 * the listeners and starts a session on a shared executor. Readings reach the buffer through
 * ScanProgressListener, and SessionListener reacts when the session ends. Accept and break both
 * lead into the chain checkFolder, checkName, commitSave, where a confirm dialog can pause the
 * chain and a listener resumes it. The frame and panel fields are assigned only in
 * actionPerformed, so every other method needs that call to have happened first.
 */
package app.scanui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

import util.concurrent.ExecutorHolder;
import alloy.FileNames;
import app.dialog.BaseDialog;
import app.device.DeviceController;
import app.elementmap.AtomeNode;
import app.export.ExportTask;
import app.file.FileFormat;
import app.file.Persistence;
import app.log.AlertDialog;
import app.log.ConfirmDialog;
import app.main.MainFrame;
import app.main.MainPanel;
import app.material.AtomMetaData;
import app.material.ScanBuffer;
import app.material.ScanRecord;
import app.material.SolutionType;
import app.scan.ScanPanel;
import app.settings.DataStore;
import app.setup.DataPanel;
import app.setup.NameOptionsPanel;
import app.window.PanelFrame;
import listener.ValueListener;
import session2.EventHandler;
import session2.Experiment;
import telemetry.Telemetry;

public class ScanController implements  ActionListener
{
    /**
     * Disabled when the session starts and enabled again in closeScanWindow; SessionListener also
     * calls handleToggle on it when a session fails.
     */
    DeviceController navigator;
    /**
     * Main panel used after saving to add the record's tree tab and to refresh the side panel's
     * list.
     */
    private MainPanel  services;
    DataStore workspace;
    /**
     * Null until actionPerformed runs; each run replaces frame and panel, so the listeners always
     * reach the latest window through the controller.
     */
    PanelFrame frame;
    ScanPanel panel;
    
    public ScanController(DataStore workspace, MainPanel services, DeviceController navigator)
    {
    	this.services = services;
        this.workspace = workspace;
        this.navigator = navigator;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // 901 readings at 1000 ms each; the title becomes "Digitalisation : #Data=901 :
        // dt=1000(ms)".
        int intervalMillis = 1000;
        int countRecords = 901;

        // The same count and interval are passed to Experiment below, so the buffer's size matches
        // the session length.
        final ScanBuffer record = new ScanBuffer(countRecords, intervalMillis);

        panel = new ScanPanel(record, workspace);

        frame = new PanelFrame(panel);

        frame.setTitle("Digitalisation : #Data=" + countRecords + " : dt=" + intervalMillis + "(ms)");
        frame.setAlwaysOnTop(true);
        // Closing disposes the frame by default; KeepScanListener changes this to
        // DO_NOTHING_ON_CLOSE when the user declines to cancel.
        frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        frame.setSize(MainFrame.windowSize);
        frame.setLocationRelativeTo(null);
        // Must run after frame and panel are assigned, because addListeners reads both.
        addListeners();
        
        EventHandler endHandler = new SessionListener(this);
        
        final Experiment session = new Experiment(intervalMillis, countRecords, endHandler);
        
        ValueListener progressListener = new ScanProgressListener(this, record);
        session.addValueListener(progressListener);

        // The session starts off the calling thread; SessionRunner disables the navigator before
        // telemetry starts.
        ExecutorHolder.executor.submit(new SessionRunner(this, session));
    }


    private void addListeners()
    {
        frame.addWindowListener(new CancelWindowListener(this));
        panel.getScanControl().getDiscardButton().addActionListener(new CancelButtonListener(this));
        panel.getScanControl().getSaveButton().addActionListener(new AcceptButtonListener(this));
        panel.getScanControl().getBreakButton().addActionListener(new BreakButtonListener(this));
        panel.getComplementary().getSampleChooser().getBrowseButton().addActionListener(new ExportListener(this));
    }

    /**
     * The null check covers a frame that was never created; the navigator is enabled again in
     * either case.
     */
    final void closeScanWindow()
    {
        if(frame != null)
        {
            frame.dispose();
        }

        navigator.enable();
    }

    final void onSessionStart()
    {
        navigator.disable();
    }

    /**
     * Called before the save checks, so the naming options are applied before readAtomeFromForm
     * reads them.
     */
    private void updateButtons()
    {
        NameOptionsPanel control =  panel.getComplementary().getDataPanel().getSamplesPanel().getOptionsPanel();
        control.applyOptions();
    }

    /**
     * If the destination folder is missing, a "yes" creates it through CreateFolderListener and
     * resumes at checkName; a "no" runs noOpListener, so the save stops and the window stays open.
     */
    private void checkFolder()
    {
    	ScanRecord record = readAtomeFromForm();
        String path = record.source().getPath();
        File folder = new File(path);

        boolean folderExists = folder.exists();

        if(!folderExists)
        {
            ActionListener yesListener = new CreateFolderListener(this, folder);
            String warning = "Warning, The folder you are choosing don't exist :\n" + path + "\nAre you sur you want to create it?";
            new ConfirmDialog(warning, yesListener, BaseDialog.noOpListener);
        }

        else
        {
            checkName();
        }
    }

    /**
     * A name counts as taken if a file already exists at the full path, or if any record in the
     * experiment store has the same name; the loop stops at the first match. For example, base
     * name "S1" with "S1" already stored asks before saving, and a "yes" goes straight to
     * commitSave.
     */
    final void checkName()
    {
    	ScanRecord record = readAtomeFromForm();
        String atomeName = record.source().getName();
        
        String fullName = record.source().getFullPath();
		File file = new File(fullName);
        boolean overrideName = file.exists();

        if(!overrideName)
        {
            for(ScanRecord atome : workspace.getExperimentStore())
            {
                if(atomeName.equals(atome.source().getName()))
                {
                    overrideName = true;
                    break;
                }
            }
        }

        if(overrideName)
        {
            ActionListener yesListener = new OverrideListener(this);
            String warning = "Warning, The name you are choosing already exist :\n" + atomeName + "\nAre you sur you want to override it?";
            new ConfirmDialog(warning, yesListener, BaseDialog.noOpListener);
        }
        else
        {
            commitSave();
        }
    }

    /**
     * The folder is remembered for the next atome chooser, and the window is closed and the
     * navigator enabled before the record is persisted and exported.
     */
    final void commitSave()
    {
    	ScanRecord record = readAtomeFromForm();
        workspace.getOptions().setLastAtomeFolder(record.source().getPath());
        closeScanWindow();
        persistAtome();
    }

    final void sessionBreak()
    {
        System.out.println("DiscoveryMat : ScannerController  : sessionBreak");

        Telemetry telemetry = Telemetry.getInstance();
        // Break stops the telemetry session before saving a partial scan; accept does not.
        telemetry.breakSession();
        // From here on, break takes the same path as sessionAccept.
        updateButtons();
        checkFolder();
    }

    final void sessionAccept()
    {
        System.out.println("DiscoveryMat : ScannerController  : sessionAccept");
        updateButtons();
        checkFolder();
    }


    /**
     * Builds a new ScanRecord from the current form values on every call; checkFolder, checkName,
     * commitSave and persistAtome each call it again. As a side effect it stores the chosen file
     * format in the options.
     */
    private ScanRecord readAtomeFromForm()
    {
    	DataPanel dataTab = panel.getComplementary().getDataPanel();
        AtomMetaData characteristics = dataTab.getCharacteristics();
        
        String atomeName = dataTab.getSamplesPanel().getBaseName();
        NameOptionsPanel postfix = dataTab.getSamplesPanel().getOptionsPanel();
        
        FileFormat extension = panel.getComplementary().getSampleChooser().getFormatPanel().getFormat();
        workspace.getOptions().setExtension(extension);
        ScanBuffer sample = panel.getSample();
        String destination = panel.getComplementary().getSampleChooser().getPath();
        
        boolean includeSolution = postfix.isSolution();
        boolean includeStain = postfix.isStain();
        boolean includeTimestamp = postfix.isTimestamp();
        boolean includeScanSize = postfix.isSize();
        
        int dataCount = sample.getCount();
        SolutionType solution = characteristics.getSolutionType();
        boolean tache = characteristics.isTache();
        
        // The file name is the base name plus the parts that the postfix flags switch on: solution
        // type, stain, scan size (the buffer's count) and timestamp.
        String fullName = FileNames.buildName(
    			atomeName, 
    			solution, 
    			tache, 
    			dataCount, 
    			includeSolution, 
    			includeStain, 
    			includeScanSize, 
    			includeTimestamp
                );
               
        Persistence source = new Persistence(fullName, destination, extension);
        
        return new ScanRecord(sample, characteristics, source);  
    }    

    /**
     * Shared by both cancel confirmations: it stops telemetry first and then closes the window.
     */
    public void cancelSession()
    {
        System.out.println("DiscoveryMat : ScannerController  : sessionCancel");

        Telemetry telemetry = Telemetry.getInstance();
        telemetry.stopSession();

        closeScanWindow();
    }


    /**
     * Shows the record as a new tab, replaces any stored record with the same name, refreshes the
     * side list, and then writes the file. The tab and the stored record stay in place even if the
     * export fails, in which case an alert is shown.
     */
    private void persistAtome()
    {  
    	ScanRecord record = readAtomeFromForm();
    	System.out.println(record);
       
    	String atomeName = record.source().getName();
        AtomeNode atomeNode = new AtomeNode(record);
        JScrollPane treeView = new JScrollPane(atomeNode);

        services.getMainPanel().addTab(treeView, atomeName);

        // Records are equal by name: an overridden name replaces the stored record.
        workspace.getExperimentStore().removeRecord(record);
        workspace.getExperimentStore().addRecord(record);
        services.getSidePanel().getTabsPanel().refreshAtomes();

        // Export dans le fichier
        ExportTask exportTask = new ExportTask(record);
        // run is called directly, so the export runs on the calling thread before the result is
        // checked.
        exportTask.run();
        boolean success = exportTask.getSuccess();

        if(!success)
        {
            String data = "Fail to save atome\n" + record.source().getName();
            AlertDialog.showAlert(data);
        }
    }
}
