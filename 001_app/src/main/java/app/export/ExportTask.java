/*
 * Exports one scan record by choosing a saver from the record's file format, running it on the
 * calling thread and keeping that saver's success flag. Callers read getSuccess after run returns.
 * It stays false until a saver finishes and copies its result.
 */
package app.export;

import export.excel.ExcelSingleSaver;
import app.export.potential.SingleKindSaveTask;
import export.xml.XmlSingleSaver;
import app.file.FileFormat;
import app.material.ScanRecord;
import org.junit.jupiter.api.Assertions;

public class ExportTask implements Runnable {
    private ScanRecord material;
    private boolean success;

    public ExportTask(ScanRecord source) {
        material = source;
        success = false;
    }

    @Override
    public void run() {
        FileFormat format = material.source().getFormat();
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
                // Any other format throws an AssertionError. It is not caught here, so run ends
                // abruptly and success keeps its earlier value, which is false for a new task.
                Assertions.fail();
        }
    }

    public boolean getSuccess() {
        return success;
    }

    private void exportXls() {
        ExcelSingleSaver task = new ExcelSingleSaver(material);
        task.run();
        success = task.isSucceeded();
    }

    private void exportBin() {
        // The bin saver sets the record's format to bin when it is built, before it runs.
        SingleKindSaveTask task = new SingleKindSaveTask(material);
        task.run();
        success = task.getSuccess();
    }

    private void exportXml() {
        XmlSingleSaver task = new XmlSingleSaver(material);
        task.run();
        success = task.isSucceeded();
    }
}
