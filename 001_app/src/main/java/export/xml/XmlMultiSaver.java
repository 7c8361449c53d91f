/*
 * Writes every solution type of one simulation to a single XML file, with an Alloy root holding
 * one Reaction element per type. The constructor marks the source as xml; run creates the parent
 * folder and calls writeFile. writeFile opens a buffered file stream, writes the document through
 * a StAX writer, and relies on try-with-resources to close the streams. writeAlloy walks the
 * solution types, and each Reaction gets Solution, dt_ms, Stain, Fluctuations, TimeDelay and
 * Potentials_mv children. Indentation is written as tab and newline text. Exceptions and assertion
 * failures are caught in run, which marks the source unsaved and shows an error; isSucceeded gives
 * the outcome.
 */
package export.xml;

import app.material.potential.SimpleSolution;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.junit.jupiter.api.Assertions;

import app.file.FileFormat;
import app.log.ErrorDialog;
import app.ui.images.Stopwatch;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;

public class XmlMultiSaver<T extends SimpleSolution> implements Runnable {

  /**
   * Saved simulation.
   */
  private T simulation;

  private boolean succeeded;

  /**
   *
   * @param simulation the simulation to save
   */
  public XmlMultiSaver(T simulation) {
    super();
    this.simulation = simulation;
    // The format is set here, before run reads the source path.
    simulation.source().setFormat(FileFormat.xml);
  }

  /**
   * Saves the simulation in one summary file.
   */
  @Override
  public void run() {
    System.out.println(
        "\nDiscoveryMat : Saveur : start : " + simulation.source().getPath());
    final Stopwatch timer = new Stopwatch();
    try {
      // Reset at the start so a failed run never leaves an earlier success visible.
      succeeded = false;
      final String consolidatedPath = simulation.source().getFullPath();
      new File(consolidatedPath)
          .getParentFile().mkdirs();
      writeFile(consolidatedPath);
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

  private void writeFile(String consolidatedPath) throws XMLStreamException, IOException {
    try (FileOutputStream out = new FileOutputStream(consolidatedPath);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(out)) {
      XMLOutputFactory xof =
          XMLOutputFactory.newInstance();
      XMLStreamWriter writer =
          xof.createXMLStreamWriter(bufferedOutputStream);

      writer.writeStartDocument("1.0");
      // Tabs and newlines are written as character data, so they become document text and provide
      // the only indentation.
      writer.writeCharacters("\n");
      writeAlloy(writer);
      writer.writeEndDocument();
      writer.writeCharacters("\n");

      // Flush before closing; the streams are closed even if an earlier step throws.
      writer.flush();
      writer.close();
    }
  }

  private void writeAlloy(XMLStreamWriter writer) throws XMLStreamException {
    final List<SolutionType> models = Arrays.asList(SolutionType.values());
    // Elements are appended in loop order, so reversing makes the file list the types in reverse
    // declaration order: with A, B, C the Reactions appear as C, B, A.
    Collections.reverse(models);
    writer.writeCharacters("\t");
    writer.writeStartElement("Alloy");
    writer.writeCharacters("\n");
    for (SolutionType solution : models) {
      writer.writeCharacters("\t\t");
      writer.writeStartElement("Reaction");
      writer.writeCharacters("\n");
      writeReaction(writer, simulation, solution);
      writer.writeCharacters("\t\t");
      writer.writeEndElement();
      writer.writeCharacters("\n");
    }

    writer.writeCharacters("\t");
    writer.writeEndElement();
    writer.writeCharacters("\n");
  }

  private void writeReaction(XMLStreamWriter writer, SimpleSolution simulation, SolutionType solution) throws XMLStreamException {
    // Within each Reaction, the Solution and flag children come first and Potentials_mv comes
    // last.
    writeSolution(writer, simulation, solution);
    writePotentials(writer, simulation, solution);
  }

  private void writePotentials(XMLStreamWriter writer, SimpleSolution simulation, SolutionType solution) throws XMLStreamException {
    final Reactions reactions = simulation.reactionsFor(solution);
    // Exactly 61 points are required. Otherwise an AssertionError is thrown after this Reaction's
    // Solution children have been written, and run reports failure.
    Assertions.assertTrue(
        61 == reactions.pointCount());
    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("Potentials_mv");
    for (float v : reactions.getPotentials()) {
      // Each value is followed by a space, so 1.0, 2.5 and -3.0 give "1.0 2.5 -3.0 " with a
      // trailing space before the closing tag.
      writer.writeCharacters(v + " ");
    }
    writer.writeEndElement();
    writer.writeCharacters("\n");
  }

  private void writeSolution(XMLStreamWriter writer, SimpleSolution simulation, SolutionType solution) throws XMLStreamException {
    final Characteristic characteristic = simulation.reactionsFor(solution).getCharacteristic();
    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("Solution");
    writer.writeCharacters(solution.name());
    writer.writeEndElement();
    writer.writeCharacters("\n");

    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("dt_ms");
    // The time step is the fixed text 15000 for every solution; it is not read from the
    // simulation.
    writer.writeCharacters("15000");
    writer.writeEndElement();
    writer.writeCharacters("\n");

    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("Stain");
    // Flags are written as the text true or false, not as 1 or 0.
    writer.writeCharacters(characteristic.isTache() + "");
    writer.writeEndElement();
    writer.writeCharacters("\n");

    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("Fluctuations");
    writer.writeCharacters(characteristic.isOscillation() + "");
    writer.writeEndElement();
    writer.writeCharacters("\n");

    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("TimeDelay");
    writer.writeCharacters(characteristic.isTimeShift() + "");
    writer.writeEndElement();
    writer.writeCharacters("\n");
  }

} // class
