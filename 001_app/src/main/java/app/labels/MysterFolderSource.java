/*
 * Label source that reads the last myster folder from the options each time its text is requested.
 */
package app.labels;

import app.settings.AppOptions;

class MysterFolderSource implements LabelSource {

	final AppOptions model;

	MysterFolderSource(AppOptions model) {
		this.model = model;
	}

	@Override
	public String text() {
		return model.getLastMysterFolder();
	}

}
