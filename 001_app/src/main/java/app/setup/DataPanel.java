/*
 * Places the sample naming panel and the characteristics panel side by side and turns the
 * characteristics choices into metadata.
 */
package app.setup;

import app.material.AtomMetaData;
import app.material.ScanBuffer;
import app.settings.AppOptions;

import javax.swing.JPanel;

public  class DataPanel extends JPanel {


    private ScanBuffer data;
    private AppOptions settings;
    private NamePanel samplesPanel;
    private CharacteristicsPanel characteristicsPanel;



    public DataPanel(ScanBuffer sample, AppOptions ops){

        data = sample;
        settings=ops;
        buildLayout();
    }



    public NamePanel  getSamplesPanel(){

        return samplesPanel;
    }



    /**
     * Builds a fresh AtomMetaData on each call from the current solution selection and stain
     * checkbox, so later edits show up in the next call.
     */
    public AtomMetaData getCharacteristics(){

        return  new AtomMetaData( characteristicsPanel.getSolutionType(),
                characteristicsPanel.isStain() );

    }




    private void buildLayout(){

        samplesPanel = new  NamePanel(settings,"Samples");
        characteristicsPanel = new CharacteristicsPanel();

        this.add(samplesPanel);
        this.add(characteristicsPanel);

    }

}
