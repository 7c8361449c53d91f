/*
 * Three solution kinds, each with a fixed integer code; declaration order sets the iteration order
 * in ScanRecord.createAll.
 */
package app.material;

import java.io.Serializable;

public enum SolutionType implements Serializable
{
	Henniez(1),
	KNO3(2),
	NaSesq(3);
	
	private int code;
	
	private SolutionType(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

	public static int valueCount() {
		return values().length;
	}
	

}
