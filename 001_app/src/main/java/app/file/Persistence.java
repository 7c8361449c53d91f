/*
 * Holds a base name, a folder, a format and a flag saying whether the data is backed by a file,
 * and joins the first three into a full path. The File constructor splits the file name through
 * FileFormat, so it expects a name ending in a dot and one of the three extensions. copy builds a
 * new object with the same four values, so later setters on either one do not affect the other.
 */
package app.file;

import java.io.File;

/**
 * représente les données pour la persistences
 */
public class Persistence {
    private String name;
    private String path;
    private FileFormat format;
    /**
     * The three- and four-argument constructors and setLocation set this to true; only setSaved or
     * the four-argument constructor can make it false.
     */
    private boolean file;

    /**
     * information pour l'écriture de fichier concernant le nom, l'extension et le chemin
     *
     * @param name nom du fichier
     * @param path chemin le dossier contenant le fichier
     * @param extension format du fichier (bin, xls)
     */
    public Persistence(String name, String path, FileFormat extension, boolean isFile) {
        this.name = name;
        this.path = path;
        this.format = extension;
        file = isFile;
    }

    public Persistence(String name, String path, FileFormat extension) {
        this(name, path, extension, true);
    }

    public Persistence(File file) {
        // For a file "/data/run.xls" this gives name "run", path "/data" and format xls.
        this(FileFormat.removeExtension(file.getName()), file.getParent(), FileFormat.fromFileName(file.getName()), true);
    }

    public Persistence(Persistence persistence) {
        this(persistence.name, persistence.path, persistence.format, persistence.file);
    }

    public Persistence copy() {
        return new Persistence(this);
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        builder.append("Persistances [name=");
        builder.append(name);
        // Path and format are left out of the text when null, while the name and the flag are
        // always printed.
        if (path != null) {
            builder.append(", path=");
            builder.append(path);
        }
        if (format != null) {
            builder.append(", extension=");
            builder.append(format);
        }
        builder.append(", isFile=");
        builder.append(file);
        builder.append("]");
        return builder.toString();
    }

    public String getFullPath() {
        // With name "run", path "/data" and format bin this gives "/data/run.bin" where the
        // separator is "/".
        return path + File.separator + FileFormat.withExtension(name, format);
    }

    public String getPath() {
        return path;
    }

    public FileFormat getFormat() {
        return format;
    }

    public String getName() {
        return name;
    }

    /**
     * Moving to a new folder and format also marks the data as file-backed again.
     */
    public void setLocation(String path, FileFormat extension) {
        this.path = path;
        this.format = extension;
        file = true;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFormat(FileFormat format) {
        this.format = format;
    }

    public void setSaved(boolean isFile) {
        this.file = isFile;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
