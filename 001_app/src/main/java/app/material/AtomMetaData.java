/*
 * Immutable pair of a solution type and a tache flag, both set in the constructor; ScanRecord
 * reads the type to pick a curve colour and to build profiles.
 */
package app.material;

public class AtomMetaData {

	private SolutionType solutionType;
	private boolean tache;
	
	
	public AtomMetaData(SolutionType solutionType, boolean tache) {
		this.solutionType = solutionType;
		this.tache = tache;
	}
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MetaDataAtomes [");
		sb.append("solutonType=" + solutionType);
		sb.append(", isTache=" + tache);
		sb.append("]");
		return sb.toString();
	}
	
	
	

	public SolutionType getSolutionType() {
		return solutionType;
	}

	public boolean isTache() {
		return tache;
	}
	
	

	
	
}
