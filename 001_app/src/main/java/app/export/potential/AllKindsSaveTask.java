package app.export.potential;

import app.file.FileFormat;
import app.log.ErrorDialog;
import app.material.SolutionType;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import app.ui.images.Stopwatch;
import file.FileDeleter;
import file.ZipUtils;
import math.vector.Vector;
import org.junit.jupiter.api.Assertions;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/**
 * Saves a solution into a mat file: for each solution kind, a potential file and a metadata file
 * are packed into one archive.
 */
public class AllKindsSaveTask<T extends SimpleSolution> implements java.lang.Runnable {
    /**
     * Saves every solution kind of one solution into a single bin mat file, with a potential and a
     * metadata file per kind.
     */
    private T source;
    private boolean success;

    public AllKindsSaveTask(T source) {
        this.source = source;
        // Constructing the task already marks the source as bin format, before run() is ever
        // called.
        source.source().setFormat(FileFormat.bin);
    }

    @Override
    public void run() {
        System.out.println("\nDiscoveryMat : Saveur : start : " + source.source().getPath());
        Stopwatch watch = new Stopwatch();
        success = false;
        //path of the mat file that all the results are packed into
        String fullMatPath = source.source().getFullPath();
        //folder of temporary files beside the mat file; it has to be created.
        File tempFolder = new File(new File(fullMatPath).getParent() + File.separator + "Temp_" + source.source().getName());
        // The temporary folder sits beside the mat file and is named after the source.
        tempFolder.mkdirs();
        //files the mat file is built from. They have to be deleted afterwards
        List<String> forArchive = collectOutputFiles(tempFolder, source);
        try {
            saveAllKinds(tempFolder);
            ZipUtils.zipFiles(forArchive, fullMatPath);
            // Set only after every kind is written and zipped; any exception leaves it false and
            // flags the source as failed.
            success = true;
        } catch (Exception | AssertionError e) {
            success = false;
            source.source().setSaved(false);
            ErrorDialog.showError("DiscoveryMat : Saveur : " + source.source().getName(), e);
        }
        //delete the files the mat file was built from
        FileDeleter.deleteAll(forArchive);
        //nothing may be left here when the work ends
        FileDeleter.deleteRecursively(tempFolder);
        System.out.println("DiscoveryMat : Saveur : end   : " + watch);
    }

    public boolean getSuccess() {
        return success;
    }

    private void saveAllKinds(File saveFolder) throws IOException {
        //for each solution kind, in reverse order
        List<SolutionType> kinds = Arrays.asList(SolutionType.values());
        Collections.reverse(kinds);
        for (SolutionType kind : kinds) {
            saveKind(saveFolder, source, kind);
        }
    }

    private void saveKind(File saveFolder, SimpleSolution source, SolutionType kind) throws IOException {
        writeCurve(saveFolder, source, kind);
        writeMetaData(saveFolder, source, kind);
    }

    private void writeCurve(File saveFolder, SimpleSolution source, SolutionType kind) throws IOException {
        Reactions reactions = source.reactionsFor(kind);
        // Each kind must hold exactly 61 points; otherwise the JUnit assertion error is thrown,
        // which the catch in run() reports like an exception.
        Assertions.assertTrue(61 == reactions.pointCount());
        String potentialFilePath = potentialFileName(saveFolder, source, kind);
        new Vector(reactions.getPotentials()).save(potentialFilePath);
    }

    private void writeMetaData(File saveFolder, SimpleSolution source, SolutionType kind) throws IOException {
        Characteristic characteristic = source.reactionsFor(kind).getCharacteristic();

        Properties props = new Properties();
        // The time step is written as a fixed value, not taken from the solution.
        props.setProperty("dt", "15000");
        props.setProperty("Stain", characteristic.isTache() + "");
        props.setProperty("Fluctuations", characteristic.isOscillation() + "");
        props.setProperty("TimeDelay", characteristic.isTimeShift() + "");

        String metadataFilePath = metaDataFileName(saveFolder, source, kind);
        // The buffer is closed first so its contents are flushed; a write error closes both too.
        try (FileOutputStream outputStream = new FileOutputStream(metadataFilePath);
                BufferedOutputStream buffer = new BufferedOutputStream(outputStream)) {
            props.store(buffer, "MetaData : " + source.source().getName());
        }
    }

    private static String potentialFileName(File saveFolder, SimpleSolution source, SolutionType kind) {
        return saveFolder + File.separator + source.source().getName() + "_Potential_" + kind.name() + ".bin";
    }

    private static String metaDataFileName(File saveFolder, SimpleSolution source, SolutionType kind) {
        return saveFolder + File.separator + source.source().getName() + "_MetaData_" + kind.name() + ".properties";
    }

    /**
     * The order here is forward, while writing goes in reverse; the zip receives this list's
     * order. Capacity 4 is only a hint.
     */
    private static List<String> collectOutputFiles(File saveFolder, SimpleSolution source) {
        List<String> result = new ArrayList<>(4);
        for (SolutionType kind : SolutionType.values()) {
            String meta = metaDataFileName(saveFolder, source, kind);
            String potential = potentialFileName(saveFolder, source, kind);
            result.add(meta);
            result.add(potential);
        }
        return result;
    }

}
