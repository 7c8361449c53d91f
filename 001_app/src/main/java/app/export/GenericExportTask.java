/*
 * Exports a whole solution by choosing a multi-kind saver from the solution's file format and
 * running it on the calling thread, then copying that saver's success flag. The bin branch uses
 * AllKindsSaveTask, which writes a potential file and a metadata file for each solution kind and
 * zips them. Read getSuccess only after run has returned.
 */
package app.export;

import app.export.potential.AllKindsSaveTask;
import export.excel.ExcelMultiSaver;
import export.xml.XmlMultiSaver;
import app.file.FileFormat;
import app.material.potential.SimpleSolution;
import org.junit.jupiter.api.Assertions;

public class GenericExportTask<T extends SimpleSolution>  implements Runnable {
    private SimpleSolution source;
    private boolean success;

    public GenericExportTask(T source) {
        this.source = source;
        success = false;
    }

    @Override
    public void run() {
        FileFormat format = source.source().getFormat();
        switch (format) {
            case bin:
                exportBin();
                break;
            case xls:
                exportXls();
                break;
            case xml:
                exportXml();
                break;
            default:
                // An unhandled format throws an AssertionError out of run, which leaves success
                // false.
                Assertions.fail();
        }
    }

    public boolean getSuccess() {
        return success;
    }

    private void exportXls() {
        ExcelMultiSaver task = new ExcelMultiSaver(source);
        task.run();
        success = task.isSucceeded();
    }

    private void exportBin() {
        AllKindsSaveTask task = new AllKindsSaveTask(source);
        task.run();
        success = task.getSuccess();
    }

    private void exportXml() {
        XmlMultiSaver task = new XmlMultiSaver(source);
        task.run();
        success = task.isSucceeded();
    }
}
