/*
 * Label source that reads the last atome folder from the options each time its text is requested.
 */
package app.labels;

import app.settings.AppOptions;

class AtomeFolderSource implements LabelSource {

	final AppOptions model;

	AtomeFolderSource(AppOptions model) {
		this.model = model;
	}

	@Override
	public String text() {
		return model.getLastAtomeFolder();
	}

}
