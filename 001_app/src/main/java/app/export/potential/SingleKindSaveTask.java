package app.export.potential;

import app.file.FileFormat;
import app.log.ErrorDialog;
import app.material.AtomMetaData;
import app.material.ScanRecord;
import app.material.SolutionType;
import app.material.potential.SimpleSolution;
import app.ui.images.Stopwatch;
import file.FileDeleter;
import file.ZipUtils;
import math.vector.Vector;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Saves an experiment into a mat file: a potential file and a metadata file are packed into one archive.
 */
public class SingleKindSaveTask<T extends SimpleSolution> implements java.lang.Runnable {
    /**
     * Saves one scan record as a bin mat file: potential and metadata files are written to a
     * temporary folder, zipped into the mat path, then deleted.
     */
    private ScanRecord record;
    private boolean success;

    public SingleKindSaveTask(ScanRecord record) {
        this.record = record;
        // Constructing the task already marks the source as bin format, before run() is ever
        // called.
        record.source().setFormat(FileFormat.bin);
    }

    @Override
    public void run() {
        System.out.println("\nDiscoveryMat : Saveur : start : " + record.source().getPath());
        Stopwatch watch = new Stopwatch();
        success = false;
        //path of the mat file that all the results are packed into
        String fullMatPath = record.source().getFullPath();
        //folder of temporary files beside the mat file; it has to be created.
        File tempFolder = new File(new File(fullMatPath).getParent() + File.separator + "Temp_" + record.source().getName());
        // The temporary folder sits beside the mat file and is named after the source, so two
        // records with the same name in one directory would share it.
        tempFolder.mkdirs();
        SolutionType type = record.getMeta().getSolutionType();
        //files the mat file is built from. They have to be deleted afterwards
        List<String> forArchive = collectOutputFiles(tempFolder, record, type);
        try {
            saveKind(tempFolder, type);
            ZipUtils.zipFiles(forArchive, fullMatPath);
            // Set only after both files are written and zipped; any exception leaves it false and
            // also flags the source as failed.
            success = true;
        } catch (Exception e) {
            success = false;
            record.source().setSaved(false);
            ErrorDialog.showError("DiscoveryMat : Saveur : " + record.source().getName(), e);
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

    private void saveKind(File saveFolder, SolutionType kind) throws IOException {
        saveKindOf(saveFolder, record, kind);
    }

    private void saveKindOf(File saveFolder, ScanRecord source, SolutionType kind) throws IOException {
        writeCurve(saveFolder, source, kind);
        writeMetaData(saveFolder, source, kind);
    }

    private void writeCurve(File saveFolder, ScanRecord record, SolutionType type) throws IOException {
        // Reads through the field, not the record parameter; both refer to the same object here.
        float[] corrected = this.record.getScan().toCorrectedArray();
        int length = corrected.length;
        int count = this.record.getScan().getCount();
        String potentialFilePath = potentialFileName(saveFolder, record, type);
        // Drops elements from index count + 1 up to length, keeping the first count + 1 values;
        // with 10 sweeps and 100 values, 11 remain.
        new Vector(corrected)
                .removeRange(count + 1, length)
                .save(potentialFilePath);
    }

    private void writeMetaData(File saveFolder, ScanRecord record, SolutionType type) throws IOException {
        AtomMetaData meta = record.getMeta();
        Properties props = new Properties();
        // The time step is written as a fixed value, not taken from the record.
        props.setProperty("dt", "15000");
        props.setProperty("Stain", meta.isTache() + "");

        String metadataFilePath = metaDataFileName(saveFolder, record, type);
        // The buffer is closed first so its contents are flushed before the underlying stream is
        // closed; a write error closes both too.
        try (FileOutputStream outputStream = new FileOutputStream(metadataFilePath);
                BufferedOutputStream buffer = new BufferedOutputStream(outputStream)) {
            props.store(buffer, "MetaData : " + record.source().getName());
        }
    }

    private static String potentialFileName(File saveFolder, ScanRecord source, SolutionType kind) {
        // Uses "_Potentiel_"; AllKindsSaveTask names the same file "_Potential_", so the two
        // outputs are not name-compatible.
        return saveFolder + File.separator + source.source().getName() + "_Potentiel_" + kind.name() + ".bin";
    }

    private static String metaDataFileName(File saveFolder, ScanRecord source, SolutionType kind) {
        return saveFolder + File.separator + source.source().getName() + "_MetaData_" + kind.name() + ".properties";
    }

    /**
     * Must produce exactly the names the writers use, or the zip will miss files or cleanup will
     * leave them behind.
     */
    private static List<String> collectOutputFiles(File saveFolder, ScanRecord source, SolutionType kind) {
        List<String> result = new ArrayList<>(4);
        String meta = metaDataFileName(saveFolder, source, kind);
        String potential = potentialFileName(saveFolder, source, kind);
        result.add(meta);
        result.add(potential);
        return result;
    }
}
