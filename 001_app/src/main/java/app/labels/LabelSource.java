/*
 * Supplies one string on demand; the folder sources here implement it.
 */
package app.labels;

public interface LabelSource {

	public abstract String text();
}
