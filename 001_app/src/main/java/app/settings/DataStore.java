/*
 * Groups the application's three record bins, for spectra as Mixture, samples as SimpleSolution
 * and experiments as ScanRecord, together with the shared AppOptions. The three-argument
 * constructor takes existing bins, and the no-argument one supplies three new empty bins.
 */
package app.settings;

import app.bin.RecordBin;
import app.material.ScanRecord;
import app.material.alloy.Mixture;
import app.material.potential.SimpleSolution;

/**
 * Data container holding the application's record stores and options.
 */
public class DataStore {

	/**
	 * Data store for acquired spectrum.
	 */
	private RecordBin<Mixture> spectrumStore;

	/**
	 * Data store for samples.
	 */
	private RecordBin<SimpleSolution> sampleStore;

	/**
	 * User options.
	 */
	private AppOptions options;

	/**
	 * Store for experiment records.
	 */
	private RecordBin<ScanRecord> experimentStore;

	public DataStore(RecordBin<Mixture> spectrumStore, RecordBin<SimpleSolution> sampleStore,
			RecordBin<ScanRecord> experimentStore) {
		this.spectrumStore = spectrumStore;
		this.sampleStore = sampleStore;
		this.experimentStore = experimentStore;
		// Options come from the singleton, so all DataStore objects share one AppOptions, and the
		// first one created triggers loading of the preferences.
		options = AppOptions.getInstance();
	}

	public DataStore() {
		this(new RecordBin<Mixture>(), new RecordBin<SimpleSolution>(), new RecordBin<ScanRecord>());
	}

	public RecordBin<Mixture> getSpectrumStore() {
		return spectrumStore;
	}

	public RecordBin<SimpleSolution> getSampleStore() {
		return sampleStore;
	}

	public RecordBin<ScanRecord> getExperimentStore() {
		return experimentStore;
	}

	public AppOptions getOptions() {
		return options;
	}
}
