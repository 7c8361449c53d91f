/*
 * Marks an object that updates its own state when refresh() is called.
 */
package app.labels;

public interface Refreshable {

	public abstract void refresh();

}
