/*
 * Turns the Reactions array that the base workbook reader builds from the per-solution sheets into
 * a SimpleSolution tagged with the file's Persistence. buildResult is the hook the base class
 * calls once the workbook is closed.
 */
package app.loader.xls;

import app.bin.Record;
import app.file.Persistence;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import app.report.BaseXlsLoader;

import java.io.File;

public class TestsXlsLoader extends BaseXlsLoader {

    public static final File TESTS_DIR = new File("io/inputs/Tests" + File.separator + "xls");

    public TestsXlsLoader(File file) {
        super(file);
    }

    protected SimpleSolution buildTests(Reactions[] solutions, File file) {
        Persistence persistence = new Persistence(file);
        return new SimpleSolution(solutions, persistence);
    }

    @Override
    protected Record buildResult(Reactions[] solutions, File file) throws Exception {
        return buildTests(solutions, file);
    }
}
