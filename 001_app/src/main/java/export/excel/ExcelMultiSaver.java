/*
 * Writes every solution type of one simulation into a single xls workbook, with one sheet per
 * type. The constructor marks the source as xls, and run later creates the parent folder and calls
 * writeWorkbook. writeWorkbook builds each sheet in memory and then writes the file once. On each
 * sheet, the potentials go down column 1 from row 2, the time step goes in column 8, and three
 * flags go in columns 9 to 11 as 0 or 1, each under a label in row 1. Any exception or assertion
 * failure is caught in run, which marks the source unsaved and shows an error; isSucceeded reports
 * the outcome afterwards.
 */
package export.excel;

import app.material.potential.SimpleSolution;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;
import jxl.write.biff.RowsExceededException;

import org.junit.jupiter.api.Assertions;

import app.file.FileFormat;
import app.log.ErrorDialog;
import app.ui.images.Stopwatch;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;

public class ExcelMultiSaver<T extends SimpleSolution> implements Runnable {

  /**
   * Saved simulation.
   */
  private T simulation;

  /**
   * Becomes true only once the workbook has been written and closed; it is false before run and
   * after any failure.
   */
  private boolean succeeded;

  /**
   *
   * @param simulation the simulation to save
   */
  public ExcelMultiSaver(T simulation) {
    super();
    this.simulation = simulation;
    // The format is set here, before run reads the source path.
    simulation.source().setFormat(FileFormat.xls);
  }

  /**
   * Saves the simulation in one summary workbook.
   */
  @Override
  public void run() {
    System.out.println(
        "\nDiscoveryMat : Saveur : start : " + simulation.source().getPath());
    final Stopwatch timer = new Stopwatch();
    // Reset at the start so a failing repeat run does not report an earlier success.
    succeeded = false;
    try {
      final String consolidatedPath = simulation.source().getFullPath();
      new File(consolidatedPath)
          .getParentFile().mkdirs();
      writeWorkbook(consolidatedPath);
      succeeded = true;
    } catch (Exception | AssertionError e) {
      succeeded = false;
      simulation.source().setSaved(false);
      ErrorDialog.showError("DiscoveryMat : Saveur : " + simulation.source().getFullPath(),
          e);
    }
    System.out.println("DiscoveryMat : Saveur : end   : " + timer);
  }

  public boolean isSucceeded() {
    return succeeded;
  }

  private void writeWorkbook(String consolidatedPath)
      throws RowsExceededException,
      WriteException, IOException {
    WritableWorkbook writableWorkbook = Workbook.createWorkbook(new File(consolidatedPath));
    final List<SolutionType> solutions = Arrays.asList(SolutionType.values());
    // Arrays.asList wraps the enum's values array, so it can be reversed in place. Each sheet is
    // created at index 0, so the reversal leaves the sheets in declaration order: with types A, B,
    // C the loop adds C, then puts B in front, then A, giving A, B, C.
    Collections.reverse(solutions);
    // Nothing reaches disk until write; close finishes the file, and releases it on a failure.
    try {
      for (SolutionType solution : solutions) {
        writeSheet(writableWorkbook, simulation, solution);
      }
      writableWorkbook.write();
    } finally {
      writableWorkbook.close();
    }
  }

  private void writeSheet(WritableWorkbook writable,
      SimpleSolution simulation, SolutionType model)
      throws RowsExceededException, WriteException {
    WritableSheet sheet = writable.createSheet(model.name(), 0);
    writePotentials(sheet, simulation, model);
    // The same fixed time step is written to every sheet; it is not read from the simulation.
    final float dt = 15000;
    writeTimeStep(sheet, dt);
    writeFlags(sheet, simulation, model);
  }

  private void writePotentials(WritableSheet sheet,
      SimpleSolution simulation, SolutionType solution)
      throws RowsExceededException, WriteException {
    Label label = new Label(1, 1, "Potential (mv)");
    sheet.addCell(label);
    final Reactions reactions = simulation
        .reactionsFor(solution);
    // Each solution must supply exactly 61 points. Otherwise an AssertionError is thrown after the
    // label is written but before any potential of this sheet, and run treats the save as failed.
    Assertions.assertTrue(
        61 == reactions.pointCount());
    final int rowBase = 2;
    int row = 0;
    // jxl coordinates start at zero, and the potentials go down column 1 from row 2, just under
    // the label in row 1, so 61 points fill rows 2 to 62.
    for (float potential : reactions.getPotentials()) {
      sheet.addCell(new jxl.write.Number(1, rowBase + row, potential));
      row++;
    }
  }

  private void writeTimeStep(WritableSheet sheet, float timeStep)
      throws RowsExceededException, WriteException {
    Label label = new Label(8, 1, "dt(ms)");
    sheet.addCell(label);
    sheet.addCell(new jxl.write.Number(8, 2, timeStep));
  }

  private void writeFlags(WritableSheet sheet, SimpleSolution simulation,
      SolutionType solution)
      throws RowsExceededException,
      WriteException {
    // Reads the characteristic for the same solution again, then writes the flags from right to
    // left in columns 11, 10 and 9, with the label in row 1 and 0 or 1 in row 2.
    final Characteristic flags = simulation.reactionsFor(solution).getCharacteristic();
    Label label = new Label(11, 1, "Stain");
    sheet.addCell(label);
    sheet.addCell(new jxl.write.Number(11, 2, toBit(flags.isTache())));
    label = new Label(10, 1, "Fluctuation");
    sheet.addCell(label);
    sheet.addCell(new jxl.write.Number(10, 2, toBit(flags.isOscillation())));
    label = new Label(9, 1, "TimeDelay");
    sheet.addCell(label);
    sheet
        .addCell(new jxl.write.Number(9, 2, toBit(flags.isTimeShift())));
  }

  /**
   * Turns a flag into 1 or 0 so it is stored as a number cell.
   */
  private static int toBit(boolean flag) {
    if (flag) {
      return 1;
    } else {
      return 0;
    }
  }

} // class
