/*
 * Label source that reads the last composition folder from the options each time its text is
 * requested.
 */
package app.labels;

import app.settings.AppOptions;

class CompositionFolderSource implements LabelSource {

	final AppOptions model;

	CompositionFolderSource(AppOptions model) {
		this.model = model;
	}

	@Override
	public String text() {
		return model.getLastCompositionFolder();
	}

}
