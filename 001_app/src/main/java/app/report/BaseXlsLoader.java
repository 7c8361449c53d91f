/*
 * Reads a workbook with one sheet per SolutionType into a Reactions array and hands it to the
 * subclass hook buildResult, whose return value becomes the result. For each type, the sheet named
 * after the enum constant supplies 61 values, a step that must equal 15000 ms, and three flags.
 * Any sheet failure shows a dialog, closes the workbook and aborts the whole load, so no partial
 * result is built. getResult returns null until load has succeeded.
 */
package app.report;

import app.bin.Record;
import app.log.ErrorDialog;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;

import java.io.File;

import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;

public abstract class BaseXlsLoader<T extends Record> {

    private File file;
    private T result;

    public BaseXlsLoader(File file) {
        super();
        this.file = file;
    }

    /**
     * Called after all sheets are read and the workbook is closed, with each Reactions stored at
     * index code - 1.
     */
    protected abstract T buildResult(Reactions[] solutions, File file) throws Exception;

    public void load() throws Exception {
        result = readWorkbook(file);
    }

    public T getResult() {
        return result;
    }

    protected T readWorkbook(File file) throws Exception {
        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setSuppressWarnings(true);
        Workbook workbook = Workbook.getWorkbook(file, wbSettings);
        // Indexed by code - 1, so code 1 goes to index 0, and the length equals the number of
        // types.
        Reactions[] solutions = new Reactions[SolutionType.values().length];
        Sheet sheet = null;
        Reactions reactions;

        for (SolutionType type : SolutionType.values()) {
            reactions = null;
            try {
                // getSheet returns null when no sheet has that name; readSheet then throws, and
                // the outer catch uses the null to tell a missing sheet from bad data.
                sheet = workbook.getSheet(type.name());

                try {
                    reactions = readSheet(sheet, type, file);
                } catch (Exception e2) {
                    String message = "Error with Data of sheet " + type.name() + " of " + file.getName();
                    ErrorDialog.showErrorLater(message, e2);
                    throw e2;
                }

                int idx = type.getCode() - 1;
                solutions[idx] = reactions;
            } catch (Exception e1) {
                // A data error of an existing sheet was already shown above.
                if (sheet == null) {
                    String message = "Sheet " + type.name() + " of " + file.getName() + " don't exist!";
                    ErrorDialog.showErrorLaterMessage(message);
                }
                // The workbook is closed here before rethrowing, because the normal close below is
                // skipped.
                workbook.close();
                throw e1;
            }
        }
        workbook.close();
        return buildResult(solutions, file);
    }

    private Reactions readSheet(Sheet sheet, SolutionType type, File file) throws Exception {
        int nb = 61;
        float[] data = new float[nb];

        int i;
        int j;
        int k;
        int col;

        for (i = 1; i <= nb; i++) {
            col = 3;
            j = 1;
            // k equals i + 1, so i = 1 to 61 reads column 1, rows 2 to 62, using jxl's zero-based
            // indexes.
            k = col + i - 2; // first data
            data[i - 1] = (float) XlsUtils.readNumber(sheet.getCell(j, k));
        }

        // The step is read from column 8, row 2, the same header cell the sample workbook uses.
        int dt = Integer.valueOf(sheet.getCell(8, 2).getContents());
        int dt_exp = 15000;
        // check shows the message in a dialog and throws, so a sheet with any other step ends the
        // load.
        XlsUtils.check(dt == dt_exp, "Sheet " + type.name() + " of " + file.getName() + " dt=" + dt + "(ms) :  wrong value : should be : " + dt_exp + "(ms)");
        Characteristic potentialChar = readParams(sheet);
        return new Reactions(type, data, potentialChar);
    }

    private Characteristic readParams(Sheet sheet) throws Exception {
        int col = 11;
        int line = 2;
        String tache = sheet.getCell(col, line).getContents();
        String oscillation = sheet.getCell(col - 1, line).getContents();
        String timeShift = sheet.getCell(col - 2, line).getContents();
        // Columns 11, 10 and 9 of row 2 become the first, second and third Characteristic
        // arguments, and each must hold integer text.
        return new Characteristic(XlsUtils.parseFlag(tache), XlsUtils.parseFlag(oscillation), XlsUtils.parseFlag(timeShift));
    }

}
