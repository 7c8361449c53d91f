/*
 * Holds one shared set of application settings, kept in the java.util.prefs user node for this
 * package. getInstance creates the single instance lazily, and the constructor loads every value,
 * using a default when a key is absent. Every setter changes one field and then writes all fields
 * back, so the node always mirrors the whole object. Each load and each save also prints the
 * toString summary to standard output.
 */
package app.settings;

import app.file.FileFormat;

import java.io.File;
import java.util.prefs.Preferences;

/**
 * Application options persisted in the user preferences.
 *
 */
public class AppOptions {

	/**
	 * Stored under key "nbKeepMatching", with default 3 when the key is absent.
	 */
	private int keepMatchingCount;
	private int gridMagasinCount;

	/**
	 * Grid and block sizes use keys "nGridMatching" (default 1) and "dimBlocMin" (default 400),
	 * and the magasin grid uses "nGridMagasin" (default 4).
	 */
	private int gridMatchingCount;
	private int minBlockDimension;

	private String lastAtomeFolder;
	private String lastMysterFolder;

	/**
	 * Dernier emplacement du dossier d'alliage .
	 */
	private String lastCompositionFolder;
	/**
	 * The four naming flags are stored under "is"-prefixed keys and each defaults to true.
	 */
	private boolean timeStampName;
	private boolean tacheName;
	private boolean sizeName;
	private boolean revelateurName;
	private TelemetryType ralterenType;

	/**
	 * Format des exports d'alliages.
	 */
	private FileFormat extension;
	private String webcamName;
	private static AppOptions instance;

	/**
	 * One node is shared by the class as a whole, so every read and write goes to the same
	 * preference store.
	 */
	private static final Preferences preferences = Preferences.userNodeForPackage(AppOptions.class);

	/**
	 * With a home directory H, the folder defaults become H/DiscoveryMat/Atomes,
	 * H/DiscoveryMat/Alliages and H/DiscoveryMat/Mysters.
	 */
	private static final String dataRoot = System.getProperty("user.home") + File.separator + "DiscoveryMat";

	private static final String atomesDir = dataRoot + File.separator + "Atomes";
	private static final String alliagesDir = dataRoot + File.separator + "Alliages";
	private static final String mystersDir = dataRoot + File.separator + "Mysters";

	private static final TelemetryType defaultTelemetry = TelemetryType.YOCTO;

	/**
	 * Format d'export par défaut des alliages.
	 */
	private static final FileFormat defaultExtension = FileFormat.xls;


	/**
	 * The constructor is private, so getInstance is the only way to obtain an instance, and it
	 * loads the stored values before any getter can run.
	 */
	private AppOptions() {
		loadPreferences();
	}

	/**
	 * savePreferences writes every field, and Preferences.put rejects a null value, so a null name
	 * here, or a null folder in the folder setters, makes the save throw with only part of the
	 * keys written.
	 */
	public void setWebcamName(String webcamName) {
		this.webcamName = webcamName;
		savePreferences();
	}

	public void setKeepMatchingCount(int nbKeepMatching) {
		this.keepMatchingCount = nbKeepMatching;
		savePreferences();
	}

	public void setGridMagasinCount(int grid) {
		this.gridMagasinCount = grid;
		savePreferences();
	}

	public void setGridMatchingCount(int gridMatching) {
		this.gridMatchingCount = gridMatching;
		savePreferences();
	}

	public void setMinBlockDimension(int minBlockDimension) {
		this.minBlockDimension = minBlockDimension;
		savePreferences();
	}

	public void setRalterenType(TelemetryType ralterenType) {
		this.ralterenType = ralterenType;
		savePreferences();
	}

	public void setLastAtomeFolder(String lastFolder) {
		this.lastAtomeFolder = lastFolder;
		savePreferences();
	}

	public void setLastMysterFolder(String lastMysterFolder) {
		this.lastMysterFolder = lastMysterFolder;
		savePreferences();
	}

	public void setLastCompositionFolder(String lastCompositionFolder) {
		this.lastCompositionFolder = lastCompositionFolder;
		savePreferences();
	}

	public void setTimeStampName(boolean isTimeStampName) {
		this.timeStampName = isTimeStampName;
		savePreferences();
	}

	public void setTacheName(boolean isTacheName) {
		this.tacheName = isTacheName;
		savePreferences();
	}

	public void setSizeName(boolean isSizeName) {
		this.sizeName = isSizeName;
		savePreferences();
	}

	public void setRevelateurName(boolean isRevelateurName) {
		this.revelateurName = isRevelateurName;
		savePreferences();
	}

	public void setExtension(FileFormat extension) {
		this.extension = extension;
		savePreferences();
	}

	public String getWebcamName() {
		return webcamName;
	}

	public int getKeepMatchingCount() {
		return keepMatchingCount;
	}

	public int getGridMagasinCount() {
		return gridMagasinCount;
	}

	public int getGridMatchingCount() {
		return gridMatchingCount;
	}

	public int getMinBlockDimension() {
		return minBlockDimension;
	}

	public String getLastAtomeFolder() {
		return lastAtomeFolder;
	}

	public String getLastMysterFolder() {
		return lastMysterFolder;
	}

	public String getLastCompositionFolder() {
		return lastCompositionFolder;
	}

	public FileFormat getExtension() {
		return extension;
	}

	public TelemetryType getRalterenType() {
		return ralterenType;
	}

	public boolean isTimeStampName() {
		return timeStampName;
	}

	public boolean isTacheName() {
		return tacheName;
	}

	public boolean isSizeName() {
		return sizeName;
	}

	public boolean isRevelateurName() {
		return revelateurName;
	}

	/**
	 * Synchronization makes concurrent first calls build a single instance and so load the
	 * preferences only once.
	 */
	public static synchronized AppOptions getInstance() {
		if (instance == null) {
			instance = new AppOptions();
		}
		return instance;
	}

	private void loadPreferences() {

		// Preference keys differ from the field names; savePreferences and toString use the same
		// key names.
		keepMatchingCount = preferences.getInt("nbKeepMatching", 3);
		gridMagasinCount = preferences.getInt("nGridMagasin", 4);
		gridMatchingCount = preferences.getInt("nGridMatching", 1);
		minBlockDimension = preferences.getInt("dimBlocMin", 400);
		lastCompositionFolder = preferences.get("lastFolderComposition", alliagesDir);
		lastMysterFolder = preferences.get("lastFolderMyster", mystersDir);
		lastAtomeFolder = preferences.get("lastFolderAtome", atomesDir);
		timeStampName = preferences.getBoolean("isTimeStampName", true);
		tacheName = preferences.getBoolean("isTacheName", true);
		sizeName = preferences.getBoolean("isSizeName", true);
		revelateurName = preferences.getBoolean("isRevelateurName", true);
		// valueOf is not guarded here, so a stored extension name that matches no FileFormat
		// constant makes the constructor throw IllegalArgumentException.
		extension = FileFormat.valueOf(preferences.get("extension", defaultExtension.name()));
		webcamName = preferences.get("nameWebcam", "");
		String ralterenTypeName = preferences.get("ralterenType", defaultTelemetry.name());
		// A stored telemetry name that matches no constant falls back to YOCTO instead of failing.
		try {
			ralterenType = TelemetryType.valueOf(ralterenTypeName);
		} catch (Exception e) {
			ralterenType = defaultTelemetry;
		}
		System.out.print(this);
	}

	/**
	 * Keys are written in a fixed order, and each call rewrites all fields, not only the one a
	 * setter changed.
	 */
	private void savePreferences() {
		preferences.putInt("nbKeepMatching", keepMatchingCount);
		preferences.putInt("nGridMagasin", gridMagasinCount);
		preferences.putInt("nGridMatching", gridMatchingCount);
		preferences.putInt("dimBlocMin", minBlockDimension);
		preferences.put("lastFolderComposition", lastCompositionFolder);
		preferences.put("lastFolderMyster", lastMysterFolder);
		preferences.put("lastFolderAtome", lastAtomeFolder);
		preferences.putBoolean("isTimeStampName", timeStampName);
		preferences.putBoolean("isTacheName", tacheName);
		preferences.putBoolean("isSizeName", sizeName);
		preferences.putBoolean("isRevelateurName", revelateurName);
		preferences.put("extension", extension.name());
		preferences.put("ralterenType", ralterenType.name());
		preferences.put("nameWebcam", webcamName);
		System.out.print(this);
	}

	/**
	 * The summary covers the stored fields except isRevelateurName and extension, and it calls
	 * ralterenType.name(), so it needs ralterenType to be non-null.
	 */
	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("Options [nbKeepMatching=");
		builder.append(keepMatchingCount);
		builder.append(", nGridMagasin=");
		builder.append(gridMagasinCount);
		builder.append(", nGridMatching=");
		builder.append(gridMatchingCount);
		builder.append(", dimBlocMin=");
		builder.append(minBlockDimension);
		builder.append(", lastFolderAtome=");
		builder.append(lastAtomeFolder);
		builder.append(", lastFolderMyster=");
		builder.append(lastMysterFolder);
		builder.append(", lastFolderComposition=");
		builder.append(lastCompositionFolder);
		builder.append(", isTimeStampName=");
		builder.append(timeStampName);
		builder.append(", isTacheName=");
		builder.append(tacheName);
		builder.append(", isSizeName=");
		builder.append(sizeName);
		builder.append(", ralterenType=");
		builder.append(ralterenType.name());
		builder.append(", nameWebcam=");
		builder.append(webcamName);
		builder.append("]\n");

		return builder.toString();
	}

}
