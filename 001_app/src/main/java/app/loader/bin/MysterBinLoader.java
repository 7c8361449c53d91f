/*
 * Reads a solution from a .bin zip archive whose entries give, per SolutionType, a properties file
 * of flags and a binary series of potential values. readZip fills two maps keyed by type from the
 * entries, then buildMaterial builds one Reactions per SolutionType and wraps them all in a
 * SimpleSolution. Entry names are the file's base name followed by _MetaData_ or _Potential_ and a
 * type name. An exception during load is shown in an error dialog and leaves loaded false.
 * Subclasses read the file, the solution and the flag through accessors, and can clear the flag
 * after their own steps.
 */
package app.loader.bin;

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
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/** Load a Myster from .bin file (use in DiscoveryMat) */
public class MysterBinLoader {
    private File file;
    /**
     * True only after the entries were read and the solution was built without an exception.
     */
    private boolean loaded;
    private SimpleSolution material;

    /**
     * Both maps are recreated on each readZip; a later entry for the same type replaces an earlier
     * one.
     */
    private Map<SolutionType, Characteristic> flags;
    private Map<SolutionType, float[]> potentials;

    public MysterBinLoader(File file) {
        this.file = file;
    }

    /** .bin --> material() */
    public void load() {
        System.out.println("\nDiscoveryMat : Loader bin myster : start : " + file.getName());
        Stopwatch timer = new Stopwatch();

        try {
            loaded = false;
            readZip();
            loaded = true;
        } catch (Exception e) {
            loaded = false;
            ErrorDialog.showError("DiscoveryMat : Loader bin myster : " + file.getName(), e);
        }

        System.out.println("DiscoveryMat : Loader bin myster : end   : " + timer);
    }

    public SimpleSolution getSolution() {
        return material;
    }

    public Record asMaterial() {
        return getSolution();
    }

    public File getFile() {
        return file;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Protected so a subclass can mark a load as failed when its own post-processing throws.
     */
    protected void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    private void readZip() throws IOException {
        flags = new HashMap<SolutionType, Characteristic>(3);
        potentials = new HashMap<>(3);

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

    private void buildMaterial() {
        String shortName = FileExtensions.stripExtension(file.getName());
        Persistence persistence = new Persistence(shortName, file.getParentFile().getPath(), FileFormat.fromFileName(file.getAbsolutePath()), true);
        // Slots are indexed by getCode() minus one, so code 1 goes to slot 0. Codes must run from
        // 1 to the number of types without gaps, or the store throws
        // ArrayIndexOutOfBoundsException.
        Reactions[] reactions = new Reactions[SolutionType.values().length];
        for (SolutionType kind : SolutionType.values()) {
            // A type with no entries in the archive passes null for its characteristic or
            // potential; nothing here guards against that.
            Characteristic characteristic = flags.get(kind);
            float[] potential = potentials.get(kind);
            Reactions reaction = new Reactions(kind, potential, characteristic);
            reactions[kind.getCode() - 1] = reaction;
        }
        material = new SimpleSolution(reactions, persistence);
    }

    private void readEntry(InputStream is, String name) throws IOException {
        String nameNoExt = FileExtensions.stripExtension(file.getName());
        String exten = FileExtensions.extension(name);
        // For file s1.bin and entry s1_MetaData_T.properties, the suffix is _MetaData_T. Entry
        // names must begin with the file's base name.
        String suffix = FileExtensions.stripExtension(name).substring(nameNoExt.length());

        if (exten.equals("properties")) {
            readProperties(is, suffix);
        } else if (exten.equals("bin")) {
            readPotential(is, suffix);
        } else {
            ErrorDialog.showErrorMessage("Ne devrait jamais se produire : LoadBinMyster : extension inconnu : " + exten);
        }
    }

    private void readProperties(InputStream is, String suffix) throws IOException {
        // The text after the _MetaData_ prefix must be a SolutionType constant name, or valueOf
        // throws and load fails.
        SolutionType kind = SolutionType.valueOf(suffix.substring("_MetaData_".length()));

        Properties prop = new Properties();
        prop.load(is);
        int timeStep = new Integer(prop.getProperty("dt"));
        // The Boolean constructor gives true only for "true" in any case; a missing or different
        // value gives false.
        boolean timeDelay = new Boolean(prop.getProperty("TimeDelay"));
        boolean fluctuations = new Boolean(prop.getProperty("Fluctuations"));
        boolean stain = new Boolean(prop.getProperty("Stain"));
        // The Characteristic constructor takes stain, fluctuations and timeDelay, in the reverse
        // of the order they are read.
        Characteristic flag = new Characteristic(stain, fluctuations, timeDelay);
        flags.put(kind, flag);
    }

    private void readPotential(InputStream is, String suffix) throws IOException {
        // The text after the _Potential_ prefix must be a SolutionType constant name, or valueOf
        // throws and load fails.
        SolutionType kind = SolutionType.valueOf(suffix.substring("_Potential_".length()));
        DataInputStream dis = new DataInputStream(is);

        // Only a starting capacity; the list grows to the number of values in the entry.
        int initialCapacity = 61;
        List<Double> liste = new ArrayList<Double>(initialCapacity);
        // reads doubles until the end of the entry
        try {
            // DataInputStream reads big-endian 8-byte doubles until EOFException, which marks the
            // end of the current zip entry.
            for (int ind = 1; true; ind++) {
                double value = dis.readDouble();
                liste.add(value);
            }
        } catch (EOFException e) {
            // The map is filled only in this handler, so a failure other than end of entry stores
            // nothing for this type.
            float[] potential = toFloatArray(liste);
            potentials.put(kind, potential);
        }
    }

    /**
     * Narrows each double to float, keeping the list order.
     */
    private static float[] toFloatArray(List<Double> list) {
        float[] res = new float[list.size()];
        int ind = 1;
        for (double element : list) {
            res[ind - 1] = (float) element;
            ind++;
        }
        return res;
    }

}
