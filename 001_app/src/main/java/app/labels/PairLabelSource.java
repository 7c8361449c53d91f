/*
 * Supplies two related strings, a primary and a secondary text, on demand.
 */
package app.labels;

public interface PairLabelSource {


		public abstract String primaryText();

		public abstract String secondaryText();
	}
