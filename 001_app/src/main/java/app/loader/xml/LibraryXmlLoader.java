package app.loader.xml;

import app.bin.Record;
import app.file.Persistence;
import app.material.alloy.Component;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;
import alloy.AlloyParser;

import java.io.File;
import java.util.List;

/**
 * Loads the reactions like the base class, then attaches alloy entries parsed from the file's base
 * name.
 */
public class LibraryXmlLoader extends BaseXmlLoader {

    private Mixture library;

    public LibraryXmlLoader(File file) {
        super(file);
    }

    @Override
    public void load() {
        super.load();
        // Entries are built only after a successful base load. A parse failure here clears the
        // loaded flag; the parser has already shown its own dialog.
        if (isLoaded()) {
            try {
                Persistence info = new Persistence(getFile());
                String name = info.getName();
                List<Component> components = AlloyParser.parseAlloy(name);
                SimpleSolution solution = getResult();
                library = new Mixture(solution, components);
            } catch (Exception e) {
                setLoaded(false);
            }
        }
    }

    public Mixture getLibrary() {
        return library;
    }

    /**
     * Returns the mixture rather than the solution, and it is null when loading failed.
     */
    @Override
    public Record getGeneralResult() {
        return getLibrary();
    }
}
