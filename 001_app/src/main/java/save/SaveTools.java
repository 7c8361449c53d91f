/*
 * Drives saving of solutions. saveAll opens one split save dialog per element, with a SaveAction
 * as its confirm listener and a no-op cancel, prefilled with the element's name and the last used
 * folder, then refreshes the side panel tabs. When a dialog is confirmed, SaveAction calls
 * saveAtomes, which turns the solution into scan records for the given names, folder and format
 * and exports them.
 */
package save;

import java.awt.event.ActionListener;
import java.util.List;

import app.dialog.BaseDialog;
import app.export.ExportTask;
import app.file.FileFormat;
import app.log.AlertDialog;
import app.main.MainPanel;
import app.material.ScanRecord;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;
import app.split.SplitDialog;

public class SaveTools {
    /**
     * Opens a save dialog for each selected element, then refreshes the side panel.
     */
    public static <T extends SimpleSolution> void saveAll(List<T> elements, MainPanel builder, DataStore settings ) {
        for(SimpleSolution solution : elements){
            saveOne( solution, builder, settings);
        }
        builder.getSidePanel().getTabsPanel().refresh();
    }



    private static <T extends SimpleSolution> void saveOne(T solution, MainPanel builder, DataStore settings) {
        ActionListener ok =     new SaveAction( settings, solution);
        ActionListener cancel = BaseDialog.noOpListener;
        String name = solution.source().getName();
        String lastFolder = settings.getOptions().getLastAtomeFolder();

        new SplitDialog( name, lastFolder, ok, cancel, solution, settings.getOptions() );
    }


    static <T extends SimpleSolution> void saveAtomes(T solution, DataStore dataStore, List<String> atomesName, String folder, FileFormat ft )  {
        List<ScanRecord> atomesList = ScanRecord.createAll(solution, atomesName, folder, ft );
        for( ScanRecord atome : atomesList ){
            ExportTask task = new ExportTask(atome);
            task.run(); // no threading
            // A failed export shows an alert naming the source solution; the loop then continues
            // with the next record.
            if (!task.getSuccess())
                AlertDialog.showAlert("Failed to save into 3-atomes\n"+ solution.source().getName());

            dataStore.getExperimentStore().addRecord(atome);
        }
     }
}
