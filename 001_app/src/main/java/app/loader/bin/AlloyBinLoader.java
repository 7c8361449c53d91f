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
    private Mixture material2;

    public AlloyBinLoader(File file) {
        super(file);
    }

    /** .bin --> material() */
    @Override
    public void load() {
        super.load();
        // Parsing is skipped when the base load failed, so material2 stays null.
        if (isLoaded()) {
            try {
                List polynoms = AlloyParser.parseAlloy(new Persistence(getFile()).getName());
                SimpleSolution myster = getSolution();
                material2 = new Mixture(myster, polynoms);
            } catch (Exception e) {
                setLoaded(false);
            }
        }
    }

    public Mixture getMaterial() {
        return material2;
    }

    @Override
    public Record asMaterial() {
        return getMaterial();
    }


}
