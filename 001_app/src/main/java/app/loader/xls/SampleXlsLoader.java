/*
 * Reads one sample workbook into a ScanRecord that getResult returns. load opens the file with jxl
 * and reads from the sheet named Sample a column of numbers plus a few header cells. readData
 * first reads the point count and the step from the header row and then reads the values.
 * readParams reads the solution type and a flag from the same row. The workbook is closed before
 * the record is built, so the record holds no reference to jxl objects.
 */
package app.loader.xls;

import app.log.ErrorDialog;
import app.material.AtomMetaData;
import app.material.ScanBuffer;
import app.material.ScanRecord;
import app.material.SolutionType;
import app.file.Persistence;
import app.report.XlsUtils;

import java.io.File;

import jxl.Cell;
import jxl.Sheet;
import jxl.Workbook;
import jxl.WorkbookSettings;

/**
 * Reads a single-sheet sample workbook into a ScanRecord.
 */
public class SampleXlsLoader {

    private File file;

    private ScanRecord result;
    public static final File SAMPLE_DIR = new File("ioTests/inputs/" + File.separator + "Samples" + File.separator + "xls");

    public SampleXlsLoader(File file) {
        super();
        this.file = file;
    }

    /**
     * Null until load has been called.
     */
    public ScanRecord getResult() {
        return result;
    }

    public void load() throws Exception {
        result = readWorkbook(file);
    }

    private ScanRecord readWorkbook(File file) throws Exception {
        String sampleName = "Sample";
        String name = (new Persistence(file)).getName();
        WorkbookSettings wbSettings = new WorkbookSettings();
        wbSettings.setSuppressWarnings(true);
        Workbook workbook = Workbook.getWorkbook(file, wbSettings);

        System.out.println("\nworkbookFound : " + file);

        ScanBuffer data;
        AtomMetaData atomMetaData;
        // only one sheet in sample; the workbook is closed even when a read fails
        try {
            // getSheet returns null when no sheet has that name, and readData then fails on its
            // first getCell.
            Sheet sheet = workbook.getSheet(sampleName);
            data = readData(sheet, name);
            atomMetaData = readParams(sheet);
        } finally {
            workbook.close();
        }
        Persistence info = new Persistence(file);
        return new ScanRecord(data, atomMetaData, info);
    }

    private ScanBuffer readData(Sheet sheet, String name) throws Exception {
        int col = 8;
        int line = 2;
        // jxl cells are addressed as (column, row) from zero, so the step sits at column 8 and the
        // count at column 9 of row 2.
        String dtS = sheet.getCell(col, line).getContents();
        String lgS = sheet.getCell(col + 1, line).getContents();
        // Non-integer text in either header cell throws NumberFormatException before any value is
        // read.
        int dt = Integer.valueOf(dtS);
        int lg = Integer.valueOf(lgS);
        ScanBuffer data = new ScanBuffer(lg, dt);
        float value;

        int i;
        Cell cell;
        for (i = 1; i <= lg; i++) {
            // The row index 3 + i - 2 equals i + 1, so with lg = 3 the values come from rows 2, 3
            // and 4 of column 1.
            cell = sheet.getCell(1, 3 + i - 2);
            try {
                value = (float) XlsUtils.readNumber(cell);
                data.add(value);
            } catch (Exception e) {
                // The failing cell's row and column are reported before rethrowing, so load ends
                // with an exception and result keeps its previous value.
                ErrorDialog.showError("Data invalide for " + name + " (i,j)=(" + cell.getRow() + "," + cell.getColumn() + ")", e);
                throw e;
            }
        }
        return data;
    }

    private AtomMetaData readParams(Sheet sheet) throws Exception {
        boolean tache;
        int col = 11;
        int line = 2;
        String tacheText = sheet.getCell(col, line).getContents();
        String solutionText = sheet.getCell(col - 1, line).getContents();
        // valueOf needs the exact name of an enum constant, and any other text throws
        // IllegalArgumentException.
        SolutionType solutionType = SolutionType.valueOf(solutionText);
        tache = XlsUtils.parseFlag(tacheText);

        return new AtomMetaData(solutionType, tache);
    }

}
