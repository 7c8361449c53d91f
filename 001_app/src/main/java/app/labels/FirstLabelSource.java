package app.labels;

import app.settings.AppOptions;

class FirstLabelSource implements LabelSource {

	final AppOptions model;

	FirstLabelSource(AppOptions model) {
		this.model = model;
	}

	@Override
	public String text() {
		// Last folder stored under the myster key.
		return model.getLastMysterFolder();
	}

}
