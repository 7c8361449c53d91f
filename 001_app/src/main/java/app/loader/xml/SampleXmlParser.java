/*
 * Reads an XML sample into a ScanRecord using a StAX stream reader. load drives parseFile, which
 * walks every event and stores the element text of each known start tag in a field. The metadata,
 * the Persistence and the record are built from those fields only after the whole document has
 * been read. Potentials_mv, however, becomes a ScanBuffer at the moment it is read, using the
 * dt_ms value seen up to that point, so the order of elements in the file matters. Failures are
 * shown in a dialog instead of being thrown.
 */
package app.loader.xml;

import app.bin.Record;
import app.file.FileFormat;
import app.file.Persistence;
import app.fileext.FileExtensions;
import app.log.ErrorDialog;
import app.material.AtomMetaData;
import app.material.ScanBuffer;
import app.material.ScanRecord;
import app.material.SolutionType;
import app.ui.images.Stopwatch;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class SampleXmlParser {

    private File file;

    private ScanRecord result;
    /**
     * False until a parse finishes without an exception, and reset at the start of each load.
     */
    private boolean loaded;

    private ScanBuffer potentials;
    private AtomMetaData settings;
    private Persistence info;

    /**
     * Stays zero until a dt_ms element is read, and Potentials_mv uses whatever value it holds at
     * that moment.
     */
    private int dtMs;
    private SolutionType solution;
    private boolean stain;

    public SampleXmlParser(File file) {
        this.file = file;
    }

    public void load() {
        System.out.println("\nDiscoveryMat : Loader : start : " + file.getName());
        Stopwatch timer = new Stopwatch();
        try {
            loaded = false;
            parseFile();
            loaded = true;
        } catch (Exception e) {
            // The exception is swallowed after the dialog, so result keeps whatever it held before
            // this call.
            loaded = false;
            ErrorDialog.showError("DiscoveryMat : Loader : " + file.getName(), e);
        }
        System.out.println("DiscoveryMat : Loader : end   : " + timer);
    }

    public ScanRecord getResult() {
        return result;
    }

    public Record getGeneralResult() {
        return getResult();
    }

    private void parseFile() throws Exception {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // external entities are never resolved
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        try (FileInputStream fis = new FileInputStream(file);
                BufferedInputStream bis = new BufferedInputStream(fis)) {
            XMLStreamReader reader = factory.createXMLStreamReader(bis);
            parseDocument(reader);
            // Closing the StAX reader leaves the stream open, and the try-with-resources closes
            // the streams.
            reader.close();
        }
    }

    private void parseDocument(XMLStreamReader reader) throws Exception {
        while (reader.hasNext()) {
            handleEvent(reader);
            reader.next();
        }
        // A missing Solution or Stain element leaves null or false here, and a missing
        // Potentials_mv leaves potentials null.
        settings = new AtomMetaData(solution, stain);
        String name = FileExtensions.stripExtension(file.getName());
        // The name drops the extension, while the format is derived from the absolute path.
        info = new Persistence(name, file.getParentFile().getPath(), FileFormat.fromFileName(file.getAbsolutePath()), true);
        result = new ScanRecord(potentials, settings, info);
    }

    private void handleEvent(XMLStreamReader reader) throws Exception {
        int eventType = reader.getEventType();
        // Only start tags are acted on; unlike the reaction loader, no end tag triggers anything.
        switch (eventType) {
            case XMLStreamReader.START_ELEMENT:
                handleElement(reader);
                break;
            default:
                break;
        }
    }

    private void handleElement(XMLStreamReader reader) throws Exception {
        String name = reader.getLocalName();
        if (name.equals("Solution")) {
            parseSolution(reader);
        } else if (name.equals("dt_ms")) {
            parseDtMs(reader);
        } else if (name.equals("Stain")) {
            parseStain(reader);
        } else if (name.equals("Potentials_mv")) {
            parsePotentials(reader);
        }
    }

    private void parseStain(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        stain = parseBoolean(text);
    }

    private void parseDtMs(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        dtMs = parseInt(text);
    }

    private void parseSolution(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        solution = SolutionType.valueOf(text);
    }

    private void parsePotentials(XMLStreamReader reader) throws Exception {
        // getElementText leaves the reader on this element's end tag, and the loop's next steps
        // past it.
        String text = reader.getElementText();
        List<Float> list = parseFloatList(text);

        int size = list.size();
        // With dt_ms 15000 read earlier and the text "1 2 3", this builds a buffer of size 3 with
        // step 15000 and adds 1, 2 and 3 in order; if dt_ms comes later, the step stays at 0 or at
        // the previous value.
        potentials = new ScanBuffer(size, dtMs);
        for (float v : list) {
            potentials.add(v);
        }
    }

    private static List<Float> parseFloatList(String text) throws Exception {
        List<Float> list = new LinkedList<>();
        float value;
        // Values are split on spaces only, so an empty text yields an empty list and a buffer of
        // size 0.
        StringTokenizer st = new StringTokenizer(text, " ");
        while (st.hasMoreTokens()) {
            value = parseFloat(st.nextToken());
            list.add(value);
        }
        return list;
    }

    private static float parseFloat(String text) throws Exception {
        return Float.valueOf(text);
    }

    private static int parseInt(String text) throws Exception {
        return Integer.valueOf(text);
    }

    private boolean parseBoolean(String text) throws Exception {
        // Gives true only for "true" in any letter case, and any other text gives false.
        return Boolean.valueOf(text);
    }
}
