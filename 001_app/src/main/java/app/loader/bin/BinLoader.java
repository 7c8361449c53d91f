/*
 * Reads an atom sample from a .bin file that is a zip archive of properties and potential entries,
 * then builds a ScanRecord from the potential values, the time step and the metadata. load opens
 * the archive and sends each entry by extension to readProperties or readPotential. buildMaterial
 * runs after all entries are read, and these steps share their data only through fields. An
 * exception is shown in an error dialog and leaves loaded false.
 */
package app.loader.bin;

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
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Load a Atom from .bin file */
public class BinLoader {
    private File file;
    private boolean loaded;
    private ScanRecord material;

    /**
     * Overwritten by every properties entry, so the last one in the archive wins; the same holds
     * for potential and kind with potential entries.
     */
    private AtomMetaData metaData;
    private float[] potential;
    private SolutionType kind;
    private int timeStep;

    public BinLoader(File file) {
        this.file = file;
    }

    /** .bin --> material() */
    public void load() {
        System.out.println("\nDiscoveryMat : Loader Bin : start : " + file.getName());
        Stopwatch timer = new Stopwatch();

        try {
            loaded = false;
            readZip();
            loaded = true;
        } catch (Exception e1) {
            loaded = false;
            ErrorDialog.showError("DiscoveryMat : Loader Bin : " + file.getName(), e1);
        }

        System.out.println("DiscoveryMat : Loader Bin : end   : " + timer);
    }

    public ScanRecord getMaterial() {
        return material;
    }

    public Record asMaterial () {
        return getMaterial();
    }

    private void readZip() throws IOException {
        try (FileInputStream fis = new FileInputStream(file);
                BufferedInputStream bis = new BufferedInputStream(fis);
                ZipInputStream zis = new ZipInputStream(bis)) {
            ZipEntry ze = null;

            while ((ze = zis.getNextEntry()) != null) {

                readEntry(zis, ze.getName());
            }
        }

        buildMaterial();
    }

    private void buildMaterial () {
        String shortName = FileExtensions.stripExtension(file.getName());
        Persistence persistence = new Persistence(shortName, file.getParentFile().getPath(), FileFormat.fromFileName(file.getAbsolutePath()), true);
        // Requires that a potential entry was read; otherwise potential is null, this throws, and
        // load reports the failure.
        ScanBuffer buffer = new ScanBuffer(potential.length, timeStep);
        for (float value : potential) {
            buffer.add(value);
        }

        material = new ScanRecord(buffer, metaData, persistence);
    }


    private void readEntry(InputStream is, String name) throws IOException {
        String nameNoExt = FileExtensions.stripExtension(file.getName());
        String exten = FileExtensions.extension(name);
        // The suffix is the entry's base name with the file's base name cut off the front. For
        // example, file s1.bin with entry s1_Potential_T.bin gives _Potential_T. An entry name
        // shorter than the file's base name makes substring throw.
        String suffix = FileExtensions.stripExtension(name).substring(nameNoExt.length());

        if (exten.equals("properties")) {
            readProperties(is, suffix);
        }
        else if (exten.equals("bin")) {
            readPotential(is, suffix);
        } else {
            ErrorDialog.showErrorMessage("Ne devrait jamais se produire : LoadBinMyster : extension inconnu : " + exten);
        }
    }

    private void readProperties(InputStream is, String suffix) throws IOException {
        // Drops the _MetaData_ prefix; the remainder must be a SolutionType constant name, or
        // valueOf throws.
        kind = SolutionType.valueOf(suffix.substring("_MetaData_".length()));

        Properties prop = new Properties();
        prop.load(is);
        // A missing dt makes the Integer constructor throw NumberFormatException. A missing Stain
        // simply reads as false.
        timeStep = new Integer(prop.getProperty("dt"));
        boolean stain = new Boolean(prop.getProperty("Stain"));
        metaData = new AtomMetaData(kind, stain);
    }

    private void readPotential(InputStream is, String suffix) throws IOException {
        kind = SolutionType.valueOf(suffix.substring("_Potential_".length()));
        DataInputStream dis = new DataInputStream(is);

        // Only a starting capacity; the list grows with the entry.
        int initialCapacity = 61;
        List<Double> liste = new ArrayList<Double>(initialCapacity);
        // reads doubles until the end of the entry
        try {
            // The loop ends only through EOFException. A trailing group of fewer than 8 bytes also
            // ends it and is dropped.
            for (int ind = 1; true; ind++) {
                double value = dis.readDouble();
                liste.add(value);
            }
        } catch (EOFException e) {
            // Values are narrowed from double to float here.
            potential = toFloatArray(liste);
        }
    }

    private static float[] toFloatArray (List<Double> list) {
        float[] res = new float[list.size()];
        int ind = 1;
        for (double element : list) {
            res[ind - 1] = (float) element;
            ind++;
        }
        return res;
    }

}
