/*
 * Contract for bin entries: comparable to a name string, exposing their persistence source.
 */
package app.bin;

import app.file.Persistence;

public interface Record extends Comparable<String>{

	
	public Persistence source();
	
}
