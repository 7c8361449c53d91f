/*
 * Builds the package-private folder label sources; each reads a different last-used folder from
 * the given options whenever its text is requested.
 */
package app.labels;

import app.settings.AppOptions;

public class LabelFactory {

	public static LabelSource newMysterFolderSource(AppOptions model) {
		return new MysterFolderSource(model);
	}

	public static LabelSource newAtomeFolderSource(AppOptions model) {
		return new AtomeFolderSource(model);
	}

	public static LabelSource newCompositionFolderSource(AppOptions model) {
		return new CompositionFolderSource(model);
	}
}
