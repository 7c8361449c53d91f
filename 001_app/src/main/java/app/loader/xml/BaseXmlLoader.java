/*
 * Reads an XML description of up to three solution reactions into a SimpleSolution using a StAX
 * stream reader. load drives parseFile, which walks every event. Start tags of known elements
 * store their text in fields. Each closing Reaction tag builds a Reactions object from the values
 * held at that moment and stores it in the slot given by its solution code. Because the fields
 * carry over from one Reaction to the next, a Reaction that omits an element reuses the previous
 * value. Failures are shown in a dialog and recorded only through isLoaded, and subclasses
 * override load and call setLoaded to add steps after the base parse.
 */
package app.loader.xml;

import app.bin.Record;
import app.file.FileFormat;
import app.file.Persistence;
import app.fileext.FileExtensions;
import app.log.ErrorDialog;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import app.ui.images.Stopwatch;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamReader;

public class BaseXmlLoader {

    private File file;

    private SimpleSolution result;
    /**
     * False until a parse finishes without an exception, and reset to false at the start of each
     * load.
     */
    private boolean loaded;

    private Reactions[] reactions;
    private boolean fluctuations;
    private boolean timeDelay;
    private boolean stain;
    private int dtMs;
    private SolutionType solution;
    /**
     * Holds the values of the most recent Potentials_mv element, each new one replacing rather
     * than extending the last.
     */
    private float[] potentials;

    public BaseXmlLoader(File file) {
        this.file = file;
    }

    public void load() {
        System.out.println("\nDiscoveryMat : Loader : start : " + file.getName());
        Stopwatch timer = new Stopwatch();
        try {
            // Cleared first so that a failure part way through leaves the flag false even after an
            // earlier successful load.
            loaded = false;
            parseFile();
            loaded = true;
        } catch (Exception e) {
            loaded = false;
            // The exception is not rethrown, so callers learn of the failure only through
            // isLoaded, and result keeps whatever it held before.
            ErrorDialog.showError("DiscoveryMat : Loader : " + file.getName(), e);
        }
        System.out.println("DiscoveryMat : Loader : end   : " + timer);
    }

    public SimpleSolution getResult() {
        return result;
    }

    /**
     * Subclasses override this to return a richer record; here it is the SimpleSolution itself.
     */
    public Record getGeneralResult() {
        return getResult();
    }

    public File getFile() {
        return file;
    }

    public boolean isLoaded() {
        return loaded;
    }

    protected void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    private void parseFile() throws Exception {
        XMLInputFactory factory = XMLInputFactory.newInstance();
        // external entities are never resolved
        factory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
        try (FileInputStream fis = new FileInputStream(file);
                BufferedInputStream bis = new BufferedInputStream(fis)) {
            XMLStreamReader reader = factory.createXMLStreamReader(bis);
            parseDocument(reader);
            // Closing the StAX reader does not close the underlying stream, which is why the
            // try-with-resources closes both streams.
            reader.close();
        }
    }

    private void parseDocument(XMLStreamReader reader) throws Exception {
        String name = FileExtensions.stripExtension(file.getName());
        // The name drops the extension, while the format is derived from the absolute path.
        Persistence info = new Persistence(name, file.getParentFile().getPath(), FileFormat.fromFileName(file.getAbsolutePath()), true);
        // The slots are filled by solution code; a slot with no matching Reaction stays null in
        // the result, and a code above 3 throws ArrayIndexOutOfBoundsException.
        reactions = new Reactions[3];
        while (reader.hasNext()) {
            handleEvent(reader);
            // getElementText in the parse methods already moves the reader to the element's end
            // tag, and next steps past it, so those end tags never reach handleEvent.
            reader.next();
        }
        result = new SimpleSolution(reactions, info);
    }

    private void handleEvent(XMLStreamReader reader) throws Exception {
        int eventType = reader.getEventType();
        switch (eventType) {
            case XMLStreamReader.START_ELEMENT:
                handleElement(reader);
                break;
            case XMLStreamReader.END_ELEMENT:
                String name = reader.getLocalName();
                if (name.equals("Reaction")) {
                    // Characteristic takes stain, fluctuations and timeDelay in that order, the
                    // same order in which the workbook loader passes its flags from columns 11, 10
                    // and 9.
                    Characteristic characteristic = new Characteristic(stain, fluctuations, timeDelay);
                    Reactions reaction = new Reactions(solution, potentials, characteristic);
                    // For example, solution code 2 stores into reactions[1], and a second Reaction
                    // with the same solution overwrites the first; a Reaction closed before any
                    // Solution element leaves solution null and fails here.
                    reactions[solution.getCode() - 1] = reaction;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unknown element names are skipped, and the event loop still walks their contents.
     */
    private void handleElement(XMLStreamReader reader) throws Exception {
        String name = reader.getLocalName();
        if (name.equals("Solution")) {
            parseSolution(reader);
        } else if (name.equals("dt_ms")) {
            parseDtMs(reader);
        } else if (name.equals("Stain")) {
            parseStain(reader);
        } else if (name.equals("Fluctuations")) {
            parseFluctuations(reader);
        } else if (name.equals("TimeDelay")) {
            parseTimeDelay(reader);
        } else if (name.equals("Potentials_mv")) {
            parsePotentials(reader);
        }
    }

    private void parseFluctuations(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        // Boolean.valueOf gives true only for "true" in any letter case, so text such as "1" reads
        // as false.
        fluctuations = parseBoolean(text);
    }

    private void parseTimeDelay(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        timeDelay = parseBoolean(text);
    }

    private void parseStain(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        stain = parseBoolean(text);
    }

    private void parseDtMs(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        // Non-integer text throws NumberFormatException, which load catches and reports.
        dtMs = parseInt(text);
    }

    private void parseSolution(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        // The text must match an enum constant name exactly, or IllegalArgumentException is
        // thrown.
        solution = SolutionType.valueOf(text);
    }

    private void parsePotentials(XMLStreamReader reader) throws Exception {
        String text = reader.getElementText();
        potentials = parseFloatArray(text);
    }

    private static float[] parseFloatArray(String text) throws Exception {
        List<Float> list = new LinkedList<>();
        float value;
        // Values are split on spaces only; "1.5 -2 3" gives {1.5, -2.0, 3.0}, and empty text gives
        // an empty array.
        StringTokenizer st = new StringTokenizer(text, " ");
        while (st.hasMoreTokens()) {
            value = parseFloat(st.nextToken());
            list.add(value);
        }
        float[] array = new float[list.size()];
        // ideb counts from 1, so array[ideb - 1] fills positions 0 to size - 1 in list order.
        int ideb = 1;
        for (Iterator<Float> iterator = list.iterator(); iterator.hasNext(); ) {
            Float object = iterator.next();
            array[ideb - 1] = object;
            ideb++;
        }
        return array;
    }

    private static float parseFloat(String text) throws Exception {
        return Float.valueOf(text);
    }

    private static int parseInt(String text) throws Exception {
        return Integer.valueOf(text);
    }

    private boolean parseBoolean(String text) throws Exception {
        return Boolean.valueOf(text);
    }
}
