/*
 * Lists the three supported file formats, and adds, strips or reads a three-letter extension after
 * a single dot on file names.
 */
package app.file;

public enum FileFormat {
    xls, bin, xml;

    final static int SEPARATOR_LENGTH = 1;
    final static int EXTENSION_LENGTH = 3;
    final static int TOTAL_LENGTH = SEPARATOR_LENGTH + EXTENSION_LENGTH;

    public static String withExtension(String name, FileFormat format) {
        return name + "." + format.name();
    }

    public static String removeExtension(String name) {
        // Cuts the last four characters whatever they are, so "data.bin" (8 characters) keeps the
        // first 4 and gives "data".
        return name.substring(0, name.length() - TOTAL_LENGTH);
    }

    public static FileFormat fromFileName(String name) {
        final int length = name.length();
        // valueOf is case-sensitive and throws IllegalArgumentException when the last three
        // characters match no constant, such as "XLS".
        return valueOf(name.substring(length - EXTENSION_LENGTH, length));
    }
}
