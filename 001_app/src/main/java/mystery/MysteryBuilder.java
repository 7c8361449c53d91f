/*
 * Checks that a selection of scan records can form a mystery and, if so, opens the conversion
 * frame for it. run() accepts exactly three records, one each of the Henniez, KNO3 and NaSesq
 * solution types, whose scans all have the same count of 61 or 901; any other selection gets an
 * alert. The frame receives a folder name derived from the static counter, the last mystery folder
 * from the options, the records' characteristics, and a MysteryAction and CancelAction as its
 * confirm and cancel listeners.
 */
package mystery;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JList;

import org.junit.jupiter.api.Assertions;

import alloy.FileNames;
import app.bin.RecordBin;
import app.convert.sample.ConvertSamplesFrame;
import app.log.AlertDialog;
import app.log.ErrorDialog;
import app.main.MainPanel;
import app.material.SolutionType;
import app.material.ScanRecord;
import app.material.potential.SimpleSolution;
import app.settings.DataStore;
import app.ui.characteristics.SampleUtils;
import torrario.tabs.TabbedPanel;

public class MysteryBuilder implements Runnable {
    //___FIELDS_______________________________________________________________________________________
    DataStore settings;
    MainPanel builder;
    private List <ScanRecord> atoms;
    RecordBin<ScanRecord> selector;
    JList listView;
    private TabbedPanel output;
    //___STATIC_FIELDS________________________________________________________________________________
    private static AtomicInteger counter = new AtomicInteger( 0 );

    //_________________________________________________________________
    public MysteryBuilder(DataStore settings, MainPanel builder, List<ScanRecord> atoms, RecordBin<ScanRecord> selector, JList listView, TabbedPanel output){
        this.settings = settings;
        this.builder = builder;
        this.atoms = atoms;
        this.selector = selector;
        this.listView  = listView;
        this.output = output;
    }


    //______________________________________________________________________________________
    // Runnable  buildMystery from AtomeList
    //______________________________________________________________________________________
    public void run() {
        if ( MysteryBuilder.isValidMystery(atoms)) {
            buildMystery( atoms, output);
        } else {
            AlertDialog.showAlert("You must select 3-element of size=61 or size=901 !" +
                    "\nexactly one Henniez, one KNO3, one NaSesq" +
                    "\nin order to build a myster!");
        }
    }

    private void buildMystery(List<ScanRecord> atoms, TabbedPanel output){
        String folderName = FileNames.appendIndex("Myster", counter);

        String lastFolder = settings.getOptions().getLastMysterFolder();

        ActionListener ok =     new MysteryAction( this, atoms, output);
        ActionListener cancel = new CancelAction( this );

        List characteristics = SampleUtils.getCharacteristicsList(atoms);

        new ConvertSamplesFrame( folderName, lastFolder, ok, cancel, atoms, characteristics, settings.getOptions() );
    }



    private static List<String> namesOf(RecordBin<SimpleSolution> bin){
        List<String> output = new ArrayList<String>(bin.size());
        for(SimpleSolution solution : bin){
            output.add(solution.source().getName());
        }
        return output;
    }

    /**
     * Checks run in order and stop at the first failure: record count, solution types, equal scan
     * counts, then allowed sizes.
     */
    private static boolean isValidMystery(List<ScanRecord> atoms){
        if (atoms.size() == 3){
            if (hasRequiredElements(atoms)){
                if (sameSize(atoms)){
                    return validSizes(atoms);
                }
            }
        }
        return false;
    }

    private static boolean hasRequiredElements(List<ScanRecord> atoms){
        // With exactly three records and three flags, all three end true only if each type appears
        // once; a duplicate, such as two KNO3 records, leaves one flag false.
        boolean henniez = false;
        boolean kno3 = false;
        boolean naSesq = false;

        for(ScanRecord atom : atoms){
            SolutionType revelateur =  atom.getMeta().getSolutionType();
            switch (revelateur){
                case Henniez :
                    henniez = true;
                    break;
                case KNO3:
                    kno3 = true;
                    break;
                case NaSesq:
                    naSesq = true;
                    break;
                // Any other solution type shows an error dialog and then calls Assertions.fail,
                // which throws and ends the check.
                default :
                    ErrorDialog.showErrorMessage("AtomeToMysters : isToMysterCompatible : ne devrait pas de produire : revelateur inconnu: " + revelateur.name());
                    Assertions.fail("[AtomeToMysters] : unimplemented" + revelateur.name());
            }
        }

        return (henniez && kno3 && naSesq);
    }

    private static boolean sameSize(List<ScanRecord> atoms){
        // The first record's count is the reference; isValidMystery has already ensured three
        // records by this point.
        int size = atoms.get(0).getScan().getCount();
        for(ScanRecord atom : atoms){
            if (size != atom.getScan().getCount()){
                return false;
            }
        }
        return true;
    }
    /**
     * Runs after sameSize, so all counts are already equal and this in effect tests one value: 61
     * passes, 60 fails.
     */
    private static boolean validSizes(List<ScanRecord> atoms){
        for(ScanRecord atom : atoms){
            int size = atom.getScan().getCount();
            if ( (size != 61) && (size != 901) ){
                return false;
            }
        }
        return true;
    }
    }
