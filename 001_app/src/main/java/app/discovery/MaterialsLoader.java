/*
 * Expands a list of files and directories, loads each file into a Record through a loader chosen
 * by file extension and material type, and notifies progress observers after each successful load.
 * run drives loadAll, which calls collectFiles and then loadMaterials, and then prints a report.
 * getFiles and getMaterials return null until run has reached the matching step. A file that fails
 * to load is recorded by name in failedFiles and does not stop the others. An exception escaping
 * the loop is shown as a fatal error and leaves loaded false. failedFiles is never cleared, so
 * repeated runs keep adding names.
 */
package app.discovery;

import app.bin.Record;
import app.events.ProgressEvent;
import app.events.ProgressObserver;
import app.file.FileFormat;
import app.fileext.FileExtensions;
import app.loader.bin.AlloyBinLoader;
import app.loader.bin.BinLoader;
import app.loader.bin.MysterBinLoader;
import app.loader.xls.LibraryXlsLoader;
import app.loader.xls.SampleXlsLoader;
import app.loader.xls.TestsXlsLoader;
import app.loader.xml.BaseXmlLoader;
import app.loader.xml.LibraryXmlLoader;
import app.loader.xml.SampleXmlParser;
import app.log.ErrorDialog;
import app.report.XlsUtils;
import app.ui.images.Stopwatch;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class MaterialsLoader implements MaterialsSource {
    private List<File> files;
    private MaterialType materialType;
    /**
     * Input paths after directory expansion; built afresh by each collectFiles call.
     */
    private List<File> expandedFiles;
    private List<ProgressObserver> listeners;

    private List<Record> materials;
    /**
     * Names of input paths that are neither file nor directory, plus names of files whose load
     * threw.
     */
    private LinkedList<String> failedFiles;
    /**
     * Set to true only when loading and the report both finish without an exception.
     */
    private boolean loaded;

    public MaterialsLoader(List<File> files, MaterialType materialType) {
        this.files = files;
        this.materialType = materialType;
        this.failedFiles = new LinkedList<>();
        this.listeners = new ArrayList<>(5);
    }

    @Override
    public void run() {
        System.out.println("\nDiscoveryMat : LoaderMateriaux : start : ...");
        Stopwatch timeTest = new Stopwatch();

        try {
            loaded = false;
            loadAll();
            // report runs before loaded is set, so an exception while reporting also counts as a
            // failed run.
            report(timeTest);
            loaded = true;
        } catch (Exception e) {
            ErrorDialog.showFatalError("DiscoveryMat: LoaderMateriaux : classeur invalide!", e);
            loaded = false;
        }
    }

    @Override
    public void addObserver(ProgressObserver listener) {
        listeners.add(listener);
    }

    @Override
    public void removeObserver(ProgressObserver listener) {
        listeners.remove(listener);
    }

    public List<Record> getMaterials() {
        return materials;
    }

    @Override
    public List<File> getFiles() {
        return expandedFiles;
    }

    public List<String> getFailedFiles() {
        return failedFiles;
    }

    protected void loadAll() {
        collectFiles();
        loadMaterials();
    }

    private void collectFiles() {
        expandedFiles = new LinkedList<File>();
        for (File originalFile : files) {
            // a directory contributes its direct entries
            if (originalFile.isDirectory()) {
                // Only one level is expanded: subdirectory entries are passed to loadMaterial like
                // ordinary files.
                expandedFiles.addAll(Arrays.asList(originalFile.listFiles()));
            }
            else if (originalFile.isFile()) {
                expandedFiles.add(originalFile);
            } else {
                // A path that is neither file nor directory, such as a missing one, is recorded by
                // name only.
                failedFiles.add(originalFile.getName());
            }
        }
    }

    private void loadMaterials() {
        System.out.println("loadMateriaux :loadAllFiles  start");
        materials = new ArrayList<>(expandedFiles.size());
        // The counter starts at 1 and advances only after a successful load. With files A (loads),
        // B (throws) and C (loads), the events carry 1 and 2.
        int processedFiles = 1;
        for (final File file : expandedFiles) {
            try {
                Record material = loadMaterial(file);
                materials.add(material);
                // A listener exception is printed but neither removes the material nor marks the
                // file as failed.
                try {
                    notifyListeners(new ProgressEvent(processedFiles++, this, material));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception | AssertionError e) {
                failedFiles.add(file.getName());
            }
        }
        System.out.println("loadMateriaux :loadAllFiles  end");
    }

    private Record loadMaterial(File file) throws Exception {
        String extension = FileExtensions.extension(file.getName());
        // valueOf needs the extension to match a FileFormat constant name exactly; any other
        // extension throws, and the file is recorded as failed.
        FileFormat fileFormat = FileFormat.valueOf(extension);
        switch (fileFormat) {
            case bin:
                return loadBinFile(file);
            case xls:
                return loadXlsFile(file);
            case xml:
                return loadXmlFile(file);
            default:
                throw new Exception("extension unknown : " + fileFormat);
        }
    }

    /**
     * Each branch constructs a loader, calls load, and only then reads the result, which load
     * fills in.
     */
    private Record loadBinFile(File file) throws Exception {
        switch (materialType){
            case ALLIAGE:
                AlloyBinLoader alloyRes = new AlloyBinLoader(file);
                alloyRes.load();
                return alloyRes.asMaterial();
            case MYSTER:
                MysterBinLoader mysterRes = new MysterBinLoader(file);
                mysterRes.load();
                return mysterRes.asMaterial();
            case ATOME:
                BinLoader atomRes = new BinLoader(file);
                atomRes.load();
                return atomRes.asMaterial();
            default:
                throw new Exception("materiauxType unknown : " + this.materialType);
        }
    }

    private Record loadXlsFile(File file) throws Exception {
        switch (materialType) {
            case ALLIAGE:
                LibraryXlsLoader alloyRes = new LibraryXlsLoader(file);
                alloyRes.load();
                return alloyRes.getResult();
            case MYSTER:
                TestsXlsLoader mysterRes = new TestsXlsLoader(file);
                mysterRes.load();
                return mysterRes.getResult();
            case ATOME:
                SampleXlsLoader atomeRes = new SampleXlsLoader(file);
                atomeRes.load();
                return atomeRes.getResult();
            default:
                throw new Exception("materiauxType unknown : " + this.materialType);
        }
    }

    private Record loadXmlFile(File file) throws Exception {
        switch (materialType) {
            case ALLIAGE:
                LibraryXmlLoader alloyRes = new LibraryXmlLoader(file);
                alloyRes.load();
                return alloyRes.getGeneralResult();
            case MYSTER:
                BaseXmlLoader mysterRes = new BaseXmlLoader(file);
                mysterRes.load();
                return mysterRes.getGeneralResult();
            case ATOME:
                SampleXmlParser atomeRes = new SampleXmlParser(file);
                atomeRes.load();
                return atomeRes.getGeneralResult();
            default:
                throw new Exception("materiauxType unknown : " + this.materialType);
        }
    }

    /**
     * Prints timing, the counts of loaded and failed files, and both lists.
     */
    private void report(Stopwatch timeTest) {
        System.out.println("DiscoveryMat : LoaderMateriaux : end   : " + timeTest);
        System.out.println("DiscoveryMat : LoaderMateriaux : #file     loaded : " + materials.size());
        System.out.println("DiscoveryMat : LoaderMateriaux : #file not loaded : " + failedFiles.size());
        XlsUtils.printList(materials, "DiscoveryMat : LoaderMateriaux : file Loaded : ");
        XlsUtils.printList(failedFiles, "DiscoveryMat : LoaderMateriaux : file not Loaded : ");
    }

    /**
     * Observers are called in registration order on the thread that runs run.
     */
    private void notifyListeners(ProgressEvent progressEvent) {
        for (ProgressObserver listener : listeners) {
            listener.onProgress(progressEvent);
        }
    }
}
