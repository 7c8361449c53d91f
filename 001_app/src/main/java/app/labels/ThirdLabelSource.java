package app.labels;

import app.settings.AppOptions;

class ThirdLabelSource implements LabelSource {

	final AppOptions model;

	ThirdLabelSource(AppOptions model) {
		this.model = model;
	}

	@Override
	public String text() {
		// Last folder stored under the composition key, also set by CompositionRunner.
		return model.getLastCompositionFolder();
	}

}
