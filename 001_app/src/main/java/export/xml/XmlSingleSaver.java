/*
 * Writes one scan record to an XML file with a Sample root that holds a single Reaction. That
 * Reaction has Solution, dt_ms, Stain and Potentials_mv children. The constructor marks the source
 * as xml; run creates the parent folder and calls writeFile. writeFile streams the document
 * through a StAX writer over a buffered file stream that try-with-resources closes. Indentation is
 * written as tab and newline text between elements. Exceptions are caught in run, which marks the
 * source unsaved and shows an error; isSucceeded gives the result.
 */
package export.xml;

import app.material.potential.SimpleSolution;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import app.file.FileFormat;
import app.log.ErrorDialog;
import app.ui.images.Stopwatch;
import app.material.AtomMetaData;
import app.material.ScanRecord;

public class XmlSingleSaver<T extends SimpleSolution> implements Runnable {

  private ScanRecord experiment;
  private boolean succeeded;

  /**
   * Constructor for scheduling XML file saving operation.
   *
   * @param scan dataset to save
   */
  public XmlSingleSaver(ScanRecord scan) {
    super();
    experiment = scan;
    // The format is set here, before run reads the source path.
    experiment.source().setFormat(FileFormat.xml);
  }

  /**
   * Saves summary and potentials to the file denoted by the record's source path.
   */
  @Override
  public void run() {
    System.out.println("\nDiscoveryMat : Saveur : start : " + experiment.source().getPath());
    final Stopwatch timer = new Stopwatch();
    try {
      // Reset inside the try, so any failure that follows leaves the flag false.
      succeeded = false;
      final String consolidatedPath = experiment.source().getFullPath();
      new File(consolidatedPath).getParentFile().mkdirs();
      writeFile(consolidatedPath);
      succeeded = true;
    } catch (Exception e) {
      succeeded = false;
      experiment.source().setSaved(false);
      ErrorDialog.showError("DiscoveryMat : Saveur : " + experiment.source().getFullPath(),
          e);
    }
    System.out.println("DiscoveryMat : Saveur : end   : " + timer);
  }

  public boolean isSucceeded() {
    return succeeded;
  }

  private void writeFile(String consolidatedPath) throws XMLStreamException, IOException {
    // The streams are closed whether the writing succeeds or throws.
    try (FileOutputStream out = new FileOutputStream(consolidatedPath);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(out)) {
      XMLOutputFactory xof =
          XMLOutputFactory.newInstance();
      XMLStreamWriter writer =
          xof.createXMLStreamWriter(bufferedOutputStream);

      writer.writeStartDocument("1.0");
      writer.writeCharacters("\n");
      writer.writeCharacters("\t");
      // Sample is opened before Reaction, so the two writeEndElement calls below close Reaction
      // first and then Sample.
      writer.writeStartElement("Sample");
      writer.writeCharacters("\n");
      writer.writeCharacters("\t\t");
      writer.writeStartElement("Reaction");
      writer.writeCharacters("\n");

      writeReaction(writer, experiment);

      writer.writeCharacters("\t\t");
      writer.writeEndElement();
      writer.writeCharacters("\n");
      writer.writeCharacters("\t");
      writer.writeEndElement();
      writer.writeCharacters("\n");
      writer.writeEndDocument();

      // Pushes the writer's pending output into the buffered stream before try-with-resources
      // closes it.
      writer.flush();
      writer.close();
    }

  }

  private void writeReaction(XMLStreamWriter writer, ScanRecord scan) throws XMLStreamException {
    writeSolution(writer, scan);
    writePotentials(writer, scan);
  }

  private void writePotentials(XMLStreamWriter writer, ScanRecord scan) throws XMLStreamException {
    // The corrected array must hold at least getCount values.
    float[] potentials = scan.getScan().toCorrectedArray();
    final int measureCount = scan.getScan().getCount();

    int i = 0;
    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("Potentials_mv");
    // The counter is incremented in the loop test, so the body sees i from 1 to the count and
    // reads index i - 1. A count of 2 writes potentials[0] and potentials[1], each followed by a
    // space, and a count of 0 leaves the element empty.
    while (i++ < measureCount) {
      writer.writeCharacters(potentials[i - 1] + " ");
    }
    writer.writeEndElement();
    writer.writeCharacters("\n");
  }

  private void writeSolution(XMLStreamWriter writer, ScanRecord scan) throws XMLStreamException {
    // The solution name and stain come from the metadata, and the stain is written as true or
    // false text. dt_ms is the fixed text 15000.
    AtomMetaData meta = scan.getMeta();
    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("Solution");
    writer.writeCharacters(meta.getSolutionType().name());
    writer.writeEndElement();
    writer.writeCharacters("\n");

    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("dt_ms");
    writer.writeCharacters("15000");
    writer.writeEndElement();
    writer.writeCharacters("\n");

    writer.writeCharacters("\t\t\t");
    writer.writeStartElement("Stain");
    writer.writeCharacters(meta.isTache() + "");
    writer.writeEndElement();
    writer.writeCharacters("\n");
  }

} // class
