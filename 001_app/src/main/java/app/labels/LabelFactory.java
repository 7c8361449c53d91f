package app.labels;

import app.settings.AppOptions;

public class LabelFactory {

	/**
	 * Each source reads the options on every text() call, so it reflects the latest folder.
	 */
	public static LabelSource newFirstSource(AppOptions model) {
		return new FirstLabelSource(model);
	}

	public static LabelSource newSecondSource(AppOptions model) {
		return new SecondLabelSource(model);
	}

	public static LabelSource newThirdSource(AppOptions model) {
		return new ThirdLabelSource(model);
	}
}
