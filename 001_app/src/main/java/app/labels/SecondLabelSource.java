package app.labels;

import app.settings.AppOptions;

class SecondLabelSource implements LabelSource {

	final AppOptions model;

	SecondLabelSource(AppOptions model) {
		this.model = model;
	}

	@Override
	public String text() {
		// Last folder stored under the atome key.
		return model.getLastAtomeFolder();
	}

}
