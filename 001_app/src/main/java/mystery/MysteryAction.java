package mystery;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import app.convert.sample.ConvertSamplesFrame;
import app.elementtable.GraphPanel;
import app.export.GenericExportTask;
import app.file.FileFormat;
import app.file.Persistence;
import app.files.FolderChecker;
import app.files.NameChecker;
import app.log.AlertDialog;
import app.material.ScanRecord;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import torrario.tabs.TabbedPanel;

/**
 * Builds the test (myster) from the three samples once the ConvertSamplesFrame is confirmed:
 * checks the folder and the name, makes one reaction per sample with the characteristics set in
 * the frame, saves the test, adds it to the test store and shows its curves in a new tab.
 */
class MysteryAction implements ActionListener {
    //___CONST_FIELDS_________________________________________________________________________________
    final MysteryBuilder owner;
    final List<ScanRecord> atoms;
    final TabbedPanel output;
    //________________________________________________
    MysteryAction( MysteryBuilder owner, List<ScanRecord> atoms, TabbedPanel output){
        this.owner = owner;
        this.atoms = atoms;
        this.output = output;
    }

    //______________________________________________________________________________________
    // ActionListener
    //______________________________________________________________________________________
    public void actionPerformed(ActionEvent actionEvent) {
        // The event source must be the ConvertSamplesFrame; any other source throws
        // ClassCastException here.
        ConvertSamplesFrame onto = (ConvertSamplesFrame) actionEvent.getSource();

        String onName = onto.primaryText();
        String onFolder = onto.secondaryText();
        FileFormat onFormat = onto.getFolderPanel().getFormatPanel().getFormat();

        // Format and folder choices are stored in the options before validation, so a reopened
        // frame starts from them.
        owner.settings.getOptions().setExtension( onFormat );
        owner.settings.getOptions().setLastMysterFolder( onFolder );

        // The folder is checked before the name, and nothing is built unless both pass.
        if (isFolderValid( onto )) {
            if (isNameValid( onto, onFormat )) {
                // Characteristics are read from the frame at confirm time, so whatever was set in
                // the frame before confirming is what the test uses.
                SimpleSolution myster = buildMyster( onto.getCharacteristics(), onName, onFolder, onFormat );
                saveMyster( myster, onName, onFolder );
            }
        }
    }

    private boolean isFolderValid(ConvertSamplesFrame onto){
        FolderChecker checker = new FolderChecker(onto, onto);
        checker.run();
        return checker.isOk();
    }

    private boolean isNameValid(ConvertSamplesFrame onto, FileFormat theFormat){
        // The new name must not be one of the tests already in the store.
        List<String> mysterNames = owner.settings.getSampleStore().names();
        NameChecker checker = new NameChecker(onto, onto, mysterNames, theFormat );
        checker.run();
        return checker.isOk();
    }

    /**
     * Each sample gives the reaction of its own solution type, resampled to 61 points, with the
     * characteristic at the same position in the list.
     */
    private SimpleSolution buildMyster(List<Characteristic> characteristics, String name, String folder, FileFormat format){
        // Slots follow the solution type codes, which start at 1: a profile with code 1 goes to
        // index 0. A type without a sample keeps a null slot. Two samples of the same type leave
        // only the later one.
        Reactions[] reactions = new Reactions[SolutionType.valueCount()];
        // i starts at 1 so i-1 indexes the characteristics. The list needs at least as many
        // entries as there are atoms, or get throws IndexOutOfBoundsException.
        int i = 1;
        for(ScanRecord atom : atoms){
            Reactions profile = ScanRecord.buildProfile( atom, characteristics.get(i-1) );
            reactions[profile.getSpecies().getCode() - 1] = profile;
            i++;
        }
        return new SimpleSolution( reactions, new Persistence( name, folder, format ) );
    }

    private void saveMyster(SimpleSolution myster, String name, String folder){
        GenericExportTask<SimpleSolution> task = new GenericExportTask<>( myster );
        // Runs on the calling thread, so the file is written before the test is shown.
        task.run(); // no threading
        // A failed save only raises an alert; the method still goes on to store and show the test.
        if (!task.getSuccess())
            AlertDialog.showAlert("Failed to save the test\n" + name + "\nin\n" + folder);

        // A test whose export failed stays in the store, in memory only.
        owner.settings.getSampleStore().addRecord( myster );
        output.addTab( new GraphPanel<>( myster, name ), name );
    }
};
