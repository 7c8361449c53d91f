package alloy;

/**
 * Versions d'OS disponibles.
 */
public enum OperatingSystem {WINDOWS, LINUX, MAC}
