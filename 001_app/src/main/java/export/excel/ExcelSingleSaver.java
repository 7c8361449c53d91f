/*
 * Writes one scan record to an xls workbook that has a single sheet named Sample. The constructor
 * marks the source as xls; run creates the parent folder and calls writeWorkbook, which fills the
 * sheet through writeSheets and then writes and closes the file. The sheet holds the time step,
 * the point count and the solution name in columns 8 to 10, and the stain flag as 0 or 1 in column
 * 11. The corrected potentials go down column 1 from row 2. Exceptions are caught in run, which
 * marks the source unsaved and shows an error; isSucceeded reports the result afterwards.
 */
package export.excel;

import java.io.File;
import java.io.IOException;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import app.file.FileFormat;
import app.log.ErrorDialog;
import app.ui.images.Stopwatch;
import app.material.ScanRecord;
import app.material.SolutionType;

public class ExcelSingleSaver implements Runnable {

  private ScanRecord experiment;
  private boolean succeeded;

  /**
   * Constructor for scheduling Excel file saving operation.
   *
   * @param scan dataset to save
   */
  public ExcelSingleSaver(ScanRecord scan) {
    super();
    experiment = scan;
    // The format is set here, before run reads the source path.
    experiment.source().setFormat(FileFormat.xls);
  }

  /**
   * Saves summary and potentials to the file denoted by the record's source path.
   */
  @Override
  public void run() {
    System.out.println("\nDiscoveryMat : SaveurAtomes : start : " +
         experiment.source().getFullPath() + " ...");
    // Logs the spreadsheet library version next to the start message.
    System.out.println("DiscoveryMat : SaveurAtomes : JEXCEL API : version : " +
        Workbook.getVersion());
    final Stopwatch timer = new Stopwatch();
    // Reset so a failing repeat run does not report an earlier success.
    succeeded = false;
    try {
      final String consolidatedPath = experiment.source().getFullPath();
      new File(consolidatedPath).getParentFile().mkdirs();
      writeWorkbook(consolidatedPath);
      succeeded = true;
    } catch (Exception e) {
      // On any exception the source is marked unsaved and the error is shown with the full path.
      succeeded = false;
      experiment.source().setSaved(false);
      ErrorDialog.showError("DiscoveryMat : SaveurAtomes : " +
          experiment.source().getFullPath(), e);
    }
    System.out.println("DiscoveryMat : SaveurAtomes : end   : " + timer);
  }

  public boolean isSucceeded() {
    return succeeded;
  }

  private void writeWorkbook(String consolidatedPath) throws IOException,
      WriteException {
    // This second getFullPath call is used only for the log line; the workbook itself is created
    // from consolidatedPath, which run read from the same source.
    final String fileName = experiment.source().getFullPath();
    System.out.println("DiscoveryMat : SaveurAtomes : write : " + fileName);
    WritableWorkbook writableWorkbook = Workbook.createWorkbook(new File(consolidatedPath));
    // Cells exist only in memory until write; close must follow to finish the file, and releases
    // it on a failure.
    try {
      writeSheets(writableWorkbook);
      writableWorkbook.write();
    } finally {
      writableWorkbook.close();
    }
    writableWorkbook = null;
  }

  private void writeSheets(WritableWorkbook writable) throws RowsExceededException, WriteException {
    // The solution type comes from the record's metadata, while the time step and count come from
    // its scan. The summary and the stain are written before the potentials, all on the one sheet
    // at index 0.
    final SolutionType model = experiment.getMeta().getSolutionType();
    WritableSheet summarySheet = writable.createSheet("Sample", 0);
    writeSummary(summarySheet, experiment.getScan().getTimeStep(), experiment.getScan().getCount(), model);
    writeStain(summarySheet);
    writePotentials(summarySheet);
  }

  private void writePotentials(WritableSheet sheet) throws RowsExceededException, WriteException {
    Label label = new Label(1, 1, "Potential (mv)");
    sheet.addCell(label);
    // The corrected array is read up to the scan's count, so it must hold at least getCount
    // values.
    float[] potentials = experiment.getScan().toCorrectedArray();
    final int measureCount = experiment.getScan().getCount();
    final int column = 1;
    final int initialRow = 2;
    // The row counter starts at 1, so initialRow + row - 1 puts the first measure in row 2 and
    // reads array index 0. With a count of 3, values 0 to 2 land in rows 2 to 4.
    for (int row = 1; row <= measureCount; row++) {
      sheet.addCell(new jxl.write.Number(column, initialRow + row - 1,
          potentials[row - 1]));
    } // for row
  }

  private void writeSummary(WritableSheet sheet, float dt, int potentialsCount, SolutionType solution) throws RowsExceededException, WriteException {
    Label label = new Label(8, 1, "dt(ms)");
    sheet.addCell(label);
    sheet.addCell(new jxl.write.Number(8, 2, dt));
    label = new Label(9, 1, "n");
    sheet.addCell(label);
    // The count written here is the same getCount that limits the potentials written below.
    sheet.addCell(new jxl.write.Number(9, 2, potentialsCount));
    label = new Label(10, 1, "Solution");
    sheet.addCell(label);
    sheet.addCell(new Label(10, 2, solution.name()));
  }

  private void writeStain(WritableSheet sheet) throws RowsExceededException, WriteException {
    Label label = new Label(11, 1, "Stain");
    sheet.addCell(label);
    // The stain comes from the metadata and is stored as 1 or 0.
    boolean stain = experiment.getMeta().isTache();
    sheet.addCell(new jxl.write.Number(11, 2, toBit(stain)));
  }

  private static int toBit(boolean flag) {
    if (flag) {
      return 1;
    } else {
      return 0;
    }
  }

} // class
