package app.settings;

/**
 * Types de télémètre.
 */
public enum TelemetryType {

	/**
	 * Stored in preferences by constant name; YOCTO is the default and the fallback for unknown
	 * names.
	 */
	SIMULATION, METRIX, WEBCAM, YOCTO,

}
