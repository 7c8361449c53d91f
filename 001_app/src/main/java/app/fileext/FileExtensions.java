/*
 * Splits file names on the last dot and maps the extension to a FileType. For example,
 * "report.tar.gz" gives "gz", an extension length of 3, "report.tar" once stripped, and UNKNOWN as
 * its type.
 */
package app.fileext;

public class FileExtensions {

	public static FileType parseFileType(String fileName) {
		String ext = extension(fileName);
		if (ext == null) return FileType.UNKNOWN;
		try {
			// The extension is lowercased to match the lowercase constants, so "TXT" gives txt; an
			// empty or unmatched extension throws and falls back to UNKNOWN.
			return FileType.valueOf(ext.toLowerCase());
		}
		catch (Exception e){}
		return FileType.UNKNOWN;
	}	
		
	public static String extension(final String fileName) {
		char fn[] = fileName.toCharArray();
		int c=1, l= fn.length;
		for (int i=l; i>=1; i--) {
			if ( (fn[i-1])=='.') {
				// c counts the characters from the end up to and including the dot, so the
				// substring starts just after the dot; a trailing dot gives "".
				return fileName.substring(l-c+1, l);
			}
			c++;
		}
		return null;
	}

	// length of the extension including the dot, or -1 if there is none
	public static int extensionLength(String fileName) {
		char fn[] = fileName.toCharArray();
		int c=1, l= fn.length;
		for (int i=l; i>=1; i--) {
			if ((fn[i-1])=='.') {
				return c;
			}
			c++;
		}
		return -1;  
	}
	
	public static String stripExtension(String name) {
		int l = extensionLength(name);
		if (l!=-1) {
			// With no dot the name comes back unchanged.
			return name.substring(0, name.length()-l);
		}
		return name;
	}
}
