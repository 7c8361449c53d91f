/*
 * Dispatches each selected record by its runtime type to a rename routine for solutions, mixtures
 * or scan records; each routine only prints the record. An alert is shown once before the loop.
 */
package session;

import java.util.List;

import javax.swing.JList;

import org.junit.jupiter.api.Assertions;

import app.bin.Record;
import app.log.AlertDialog;
import app.material.ScanRecord;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;

public class RenameTools {
    public static <T extends Record> void renameAll(List<T> elements, JList listView) {
        AlertDialog.showAlert("Not yet coded");
        for(Record record : elements){
            // The instanceof tests run in order, so a record matching more than one type takes the
            // first branch; a record of none reaches Assertions.fail, which throws and ends the
            // loop.
            if ( record instanceof SimpleSolution ) {
                renameComponent(  (SimpleSolution) record);
            } else if ( record instanceof Mixture ) {
                renameComposition( (Mixture) record);
            } else if ( record instanceof ScanRecord) {
                renameAtome( (ScanRecord) record);
            } else {
                Assertions.fail("[RenameTools] : unimplemented" + record.toString());
            }
        }
    }

    private static void renameComponent(SimpleSolution solutionRecord) {
        System.out.println("Rename myster " + solutionRecord);
    }

    private static void renameComposition(Mixture mixtureRecord) {
        System.out.println("Rename composition " + mixtureRecord);
    }

    private static void renameAtome(ScanRecord atomeRecord) {
        System.out.println("Rename Atomes " + atomeRecord);

    }
}
