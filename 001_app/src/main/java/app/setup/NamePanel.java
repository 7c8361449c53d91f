/*
 * Lets the user edit a sample base name next to the naming options panel. The text field starts
 * from the given name passed through FileNames.appendIndex together with a counter. getBaseName
 * returns whatever is in the field at call time.
 */
package app.setup;

import alloy.FileNames;
import app.main.AppIcons;
import app.settings.AppOptions;

import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class NamePanel extends JPanel {


    private AppOptions settings;
    private NameOptionsPanel optionsPanel;
    private JPanel namePanel;
    private JTextField nameField;
    private String baseName;
    /**
     * Static, so every NamePanel, including the ones SplitDialog creates, hands the same counter
     * to appendIndex.
     */
    private static AtomicInteger counter= new AtomicInteger(0);


    public NamePanel(AppOptions ops,String name) {

        this.settings=ops;
        baseName=name;
        buildLayout();
    }



    public NameOptionsPanel getOptionsPanel(){

        return optionsPanel;
    }


    public String getBaseName(){
        // Returns the field text including user edits, not the name passed to the constructor.
        return nameField.getText();
    }

    private void buildLayout(){

        optionsPanel = new NameOptionsPanel(settings);
        buildNameBase();

        this.setBorder(BorderFactory.createTitledBorder("Name Sample"));
        this.add(namePanel);
        this.add(optionsPanel);


    }



    private void buildNameBase(){

        String startName= FileNames.appendIndex(baseName,counter);
        nameField = new JTextField(startName, 34);
        namePanel = new JPanel();
        namePanel.add( AppIcons.createIconButton(AppIcons.sampleTabIcon ));
        namePanel.add(nameField);
        namePanel.setBorder(BorderFactory.createTitledBorder("Name Base"));
    }
}
