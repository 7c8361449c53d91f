package app.loadactions;

import app.bin.RecordBin;
import app.discovery.MaterialType;
import app.main.MainPanel;
import app.material.ScanRecord;
import app.settings.DataStore;
import app.ui.importer.ImportTask;

/**
 * Import task for scan records: refreshes the atome tree when done and remembers the last chosen
 * atome folder in the options.
 */
public class LoadAtomeAction extends ImportTask<ScanRecord>
{
    public LoadAtomeAction(DataStore model, MainPanel controller)
    {
        super(model, controller);
    }

    @Override
    public void onImportDone()
    {
        getController().getSidePanel().getTabsPanel().refreshAtomes();
    }

    @Override
    public void onPathSelected(String path)
    {
        // Stored so the next chooser opens in this folder; getStartFolder reads it back.
        getModel().getOptions().setLastAtomeFolder(path);
    }

    @Override
    public RecordBin<ScanRecord> getTray()
    {
        return getModel().getExperimentStore();
    }

    @Override
    public MaterialType getMaterialType()
    {
        return MaterialType.ATOME;
    }

    @Override
    public String getTitle()
    {
        return "Load Atomes";
    }

    @Override
    public String getStartFolder()
    {
        // Returns the remembered folder path; the chooser uses it as its start location.
        return getModel().getOptions().getLastAtomeFolder();
    }
}
