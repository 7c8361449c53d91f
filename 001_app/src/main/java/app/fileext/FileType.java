/*
 * Known extensions, spelled in lowercase to match parseFileType, with UNKNOWN as the fallback.
 */
package app.fileext;

public enum FileType {
	bin,
		txt,
		dll,
		so,
		xls,
		UNKNOWN
}
