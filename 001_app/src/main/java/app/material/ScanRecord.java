/*
 * Wraps a scan buffer, its metadata and its persistence source as a bin record whose identity is
 * the source name: equals, hashCode and compareTo all use that name. buildProfile turns a record's
 * sampled scan into a Reactions profile for its solution type. createAll makes one record per
 * SolutionType from a solution, feeding each reaction's potentials into a new buffer.
 */
package app.material;

import app.bin.Record;
import app.file.FileFormat;
import app.file.Persistence;
import app.material.potential.Characteristic;
import app.material.potential.Reactions;
import app.material.potential.SimpleSolution;
import plot.CurveStyle;
import plot.TraceType;
import app.spectrum.SeriesData;

import java.util.ArrayList;
import java.util.List;

public class ScanRecord
implements Record
{
	private ScanBuffer scan;
	private AtomMetaData meta;
	private Persistence dataSource;


	public ScanRecord(ScanBuffer scan, AtomMetaData meta, Persistence dataSource) {
		this.scan = scan;
		this.meta = meta;
		this.dataSource = dataSource;
	}

	@Override
	public String toString() {
		return source().getName();
	}
	
	// ================================================= EQUALS COMPARE
	
	
	@Override
	public int compareTo(String otherName) {
		return compareName(otherName);
	}

	
	public int compareName(String otherName) {
		return dataSource.getName().compareTo(otherName);
	}
	
	/**
	 * Equality depends on name alone, so scans with different data but the same source name are
	 * equal and share a hash code.
	 */
	@Override
	public boolean equals(Object o) {
		return isEqualTo(o);
	}

	/**
	 * Hashes the same name that equals compares, which keeps hash-based collections consistent
	 * with equals.
	 */
	@Override
	public int hashCode() {
		return dataSource.getName().hashCode();
	}
	
	public boolean sameName(ScanRecord otherAtomRecord) {
		return dataSource.getName().equals(otherAtomRecord.dataSource.getName());
	}

	public boolean isEqualTo(Object o) {
		if (o instanceof ScanRecord) {
			return sameName((ScanRecord) o);
		}
		else {
			return false;
		}
	}
	
	// ================================================= GETTERS SETTERS
	
	
	public CurveStyle curveStyle() {
		// Builds a new style on every call, with the colour chosen by solution type, second
		// argument 2 and a continuous trace.
		return new CurveStyle(
			SeriesData.colorOf(meta.getSolutionType())
		,	2
		,	TraceType.CONTINU
		);
	}

	public ScanBuffer getScan() {
		return scan;
	}

	public AtomMetaData getMeta() {
		return meta;
	}

	@Override
	public Persistence source() {
		return dataSource;
	}

	public static Reactions buildProfile(ScanRecord scanRecord, Characteristic characteristic) {
		SolutionType solutionType = scanRecord.meta.getSolutionType();
		
		// ScanBuffer samples 61 values from its corrected series, so the profile always gets an
		// array of that length.
		float[] samples = scanRecord.scan.toSampledArray();
			
		return new Reactions(solutionType, samples, characteristic);
	}

	/**
	 * timeStrings is read in SolutionType declaration order, so it needs at least valueCount
	 * entries; the i-th string goes into the i-th record's Persistence.
	 */
	public static <T extends SimpleSolution> List<ScanRecord> createAll(T solution, List<String> timeStrings, String comment, FileFormat fileFormat) { 
		int count = SolutionType.valueCount();
		List<ScanRecord> allRecords = new ArrayList<>(count);
		int i = 1;
		for (SolutionType solType : SolutionType.values()) {
			Reactions reactions = solution.reactionsFor(solType);
			// The capacity equals the point count so every potential fits, and 15000 is passed as
			// the buffer's time step in milliseconds.
			ScanBuffer scanBuff = new ScanBuffer(reactions.pointCount(), 15000);
			for (float x : reactions.getPotentials()) {
				scanBuff.add(x);
			}
			AtomMetaData meta = new AtomMetaData(solType, reactions.getCharacteristic().isTache());
			Persistence dataSource = new Persistence(timeStrings.get(i-1), comment, fileFormat);
			allRecords.add(new ScanRecord(scanBuff, meta, dataSource));
			i++;
		}
		return allRecords;
	}

	

}
