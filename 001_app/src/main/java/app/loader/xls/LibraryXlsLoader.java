/*
 * Builds a library Mixture from a workbook. The base loader reads the per-solution sheets into a
 * Reactions array and then calls buildResult, which pairs that array with the Components that
 * AlloyParser returns for the file's name.
 */
package app.loader.xls;

import app.bin.Record;
import app.file.Persistence;
import app.material.alloy.Component;
import app.material.alloy.Mixture;
import app.material.potential.Reactions;
import app.report.BaseXlsLoader;
import alloy.AlloyParser;

import java.io.File;
import java.util.List;

public class LibraryXlsLoader extends BaseXlsLoader {

    public static final File LIBRARY_DIR = new File("ioTests/inputs/" + File.separator + "Library" + File.separator + "xls");

    public LibraryXlsLoader(File file) {
        super(file);
    }

    protected Mixture buildLibrary(Reactions[] solutions, File file) throws Exception {
        Persistence info = new Persistence(file);
        String name = info.getName();
        // Components are looked up by the name taken from Persistence, not read from the workbook,
        // and any parser exception propagates out of load.
        List<Component> entries = readEntries(name);
        Mixture library = new Mixture(solutions, info, entries);
        // The mixture's source location takes the path and format from the same Persistence.
        library.source().setLocation(info.getPath(), info.getFormat());
        return library;
    }

    private List<Component> readEntries(String name) throws Exception {
        return AlloyParser.parseAlloy(name);
    }

    @Override
    protected Record buildResult(Reactions[] solutions, File file) throws Exception {
        return buildLibrary(solutions, file);
    }

}
