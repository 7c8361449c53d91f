/*
 * Extends the myster .bin loader. After the base archive load succeeds, it parses alloy components
 * from the name given by Persistence for the file, then wraps the loaded solution and those
 * components in a Mixture, which asMaterial returns. If parsing or construction throws, loaded is
 * cleared and mixture stays null.
 */
package app.loader.bin;

import alloy.AlloyParser;

import app.bin.Record;
import app.file.Persistence;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;

import java.io.File;
import java.util.List;

/** materiau=bin (alloy) */
public class AlloyBinLoader extends MysterBinLoader {
    private Mixture mixture;

    public AlloyBinLoader(File file) {
        super(file);
    }

    /** .bin --> material() */
    @Override
    public void load() {
        super.load();
        // Parsing is skipped when the base load failed, so mixture stays null.
        if (isLoaded()) {
            try {
                List components = AlloyParser.parseAlloy(new Persistence(getFile()).getName());
                SimpleSolution myster = getSolution();
                mixture = new Mixture(myster, components);
            } catch (Exception e) {
                setLoaded(false);
            }
        }
    }

    public Mixture getMaterial() {
        return mixture;
    }

    @Override
    public Record asMaterial() {
        return getMaterial();
    }


}
