/*
 * Sets up the shared import task for compositions. Imported Mixture records go into the model's
 * spectrum store, and the side panel's composition list is refreshed when the import is done. The
 * chosen folder is saved in the options, and the next chooser opens there.
 */
package app.loadactions;

import app.bin.RecordBin;
import app.discovery.MaterialType;
import app.main.MainPanel;
import app.material.alloy.Mixture;
import app.settings.DataStore;
import app.ui.importer.ImportTask;

public class LoadCompositionAction extends ImportTask<Mixture>
{
    public LoadCompositionAction(DataStore model, MainPanel controller)
    {
        super(model, controller);
    }

    @Override
    public void onImportDone()
    {
        getController().getSidePanel().getTabsPanel().refreshCompositions();
    }

    @Override
    public void onPathSelected(String path)
    {
    	getModel().getOptions().setLastCompositionFolder(path);
    }

    @Override
    public RecordBin<Mixture> getTray()
    {
        return getModel().getSpectrumStore();
    }

    @Override
    public MaterialType getMaterialType()
    {
        return MaterialType.ALLIAGE;
    }

    @Override
    public String getTitle()
    {
        return "Load Compositions";
    }

	@Override
	public String getStartFolder() 
    {
        // Returns the last composition folder, pairing with onPathSelected above.
        return getModel().getOptions().getLastCompositionFolder();
	}
}
