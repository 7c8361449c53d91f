/*
 * Confirm listener for the split save dialog. It reads the chosen file name, folder, naming flags
 * and format from the dialog and records the format and folder in the options. It then builds the
 * list of file names for the solution and saves only if the folder check and then every name check
 * pass. Each check runs a checker against a SaveParams holding the name and folder, with the
 * dialog as its owner.
 */
package save;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import alloy.FileNames;
import app.file.FileFormat;
import app.files.FolderChecker;
import app.files.NameChecker;
import app.labels.PairLabelSource;
import app.material.potential.SimpleSolution;
import app.settings.AppOptions;
import app.settings.DataStore;
import app.split.SplitDialog;

class SaveAction implements ActionListener {
        //___CONST_FIELDS_________________________________________________________________________________
        final DataStore session;
        final SimpleSolution solution;
        //________________________________________________
        SaveAction(DataStore session, SimpleSolution solution){
            this.session = session;
            this.solution = solution;
        }

        //______________________________________________________________________________________
        // ActionListener
        //______________________________________________________________________________________
        public void actionPerformed(ActionEvent actionEvent) {
            // The event source must be the SplitDialog itself; any other source makes this cast
            // throw.
            SplitDialog onto = (SplitDialog) actionEvent.getSource();

            String onFilename = onto.primaryText();
            String onFolder = onto.secondaryText();

            boolean isSolution =  onto.isSolutionSelected();
            boolean isStain =     onto.isStainSelected();
            boolean isTimestamp = onto.isTimestampSelected();
            boolean isSize =      onto.isSizeSelected();
            FileFormat onFormat = onto.getFolderPanel().getFormatPanel().getFormat();

            // Options are updated before any validation, so the chosen format and folder are kept
            // even when the save is refused.
            session.getOptions().setExtension( onFormat );
            updateOptions( session.getOptions(), onto );

            List<String> atomesNames = FileNames.allNames( solution, onFilename, isSolution, isStain, isSize, isTimestamp );

            if (isFolderValid( onFolder, onto )) {
                if (checkNames( atomesNames, onFolder, onto, session, onFormat ) ){
                    SaveTools.saveAtomes( solution, session, atomesNames, onFolder, onFormat );
                }
            }
        }

        private void updateOptions( AppOptions options, SplitDialog onto){
            onto.getNamePanel().getOptionsPanel().applyOptions();

            options.setLastAtomeFolder( onto.secondaryText() );
        }

        private boolean isFolderValid(String theFolder, SplitDialog onto){
            // No file name is involved here, so the parameters carry null for the name.
            FolderChecker checker = new FolderChecker(onto, createParams( null, theFolder));
            checker.run();
            return checker.isOk();
        }

        private boolean checkNames(List<String> atomesNames, String theFolder, SplitDialog onto, DataStore session, FileFormat theFormat){
            // Existing experiment names are fetched once and shared by every name check.
            List<String> experimentNames = session.getExperimentStore().names();
            // Stops at the first name the checker rejects, so later names are not checked and
            // nothing is saved.
            for(String name : atomesNames){
                NameChecker checker = new NameChecker(onto, createParams( name, theFolder), experimentNames, theFormat );
                checker.run();

                if ( !checker.isOk() ){
                    return false;
                }
            }
            return true;
        }

        private PairLabelSource createParams( String name, String folder ) {
            return new SaveParams( this, name, folder );
        }
    };
