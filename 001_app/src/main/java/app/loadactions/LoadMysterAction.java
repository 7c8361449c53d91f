/*
 * Sets up the shared import task for mysters. SimpleSolution records go into the model's sample
 * store, and the side panel's myster list is refreshed when the import is done. The selected
 * folder is remembered in the options and used as the next start folder.
 */
package app.loadactions;

import app.bin.RecordBin;
import app.discovery.MaterialType;
import app.main.MainPanel;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;
import app.ui.importer.ImportTask;

public class LoadMysterAction extends ImportTask<SimpleSolution>
{
    public LoadMysterAction(DataStore model, MainPanel controller)
    {
        super(model, controller);
    }

    @Override
    public void onImportDone()
    {
        getController().getSidePanel().getTabsPanel().refreshMysters();
    }

    @Override
    public void onPathSelected(String path)
    {
        getModel().getOptions().setLastMysterFolder(path);
    }

    @Override
    public RecordBin<SimpleSolution> getTray()
    {
        return getModel().getSampleStore();
    }

    @Override
    public MaterialType getMaterialType()
    {
        return MaterialType.MYSTER;
    }

    @Override
    public String getTitle()
    {
        return "Load Mysters";
    }

    @Override
    public String getStartFolder()
    {
        return getModel().getOptions().getLastMysterFolder();
    }
}
