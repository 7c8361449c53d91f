/*
 * Bundles the results of one run into an object filled once by its constructor and then only read
 * through getters. The source run appears only in toString and has no getter. The intermediate
 * list is kept by reference, not copied, so any changes its creator makes afterwards show through
 * getIntermediateImages.
 */
package app.talveno;

import java.util.List;
import java.util.OptionalDouble;

import app.pelrelor.Pelrelor;

/**
 * Carries one pelrelor run: the source image, the cleaned image, the labelled intermediate
 * steps, the OCR text and its numeric reading.
 */
public class PelrelorEvent {

	private Pelrelor source;

	private LabelledImage bufferedImageSrc;

	private LabelledImage bufferedImageClean;

	private List<LabelledImage> intermediateImages;

	private String ocr;

	private OptionalDouble ocrResult;

	public PelrelorEvent(final Pelrelor source,
			final LabelledImage bufferedImageSrc,
			final LabelledImage bufferedImageClean, final List<LabelledImage> intermediateImages, final String ocr, final OptionalDouble ocrResult) {

		this.source = source;
		this.bufferedImageSrc = bufferedImageSrc;
		this.bufferedImageClean = bufferedImageClean;
		this.ocr = ocr;
		this.intermediateImages = intermediateImages;
		this.ocrResult = ocrResult;
	}

	/**
	 * LabelledImage has no toString of its own, so image entries print as their class name and
	 * hash.
	 */
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("PelrelorEvent [source=");
		builder.append(this.source);
		builder.append(", bufferedImageSrc=");
		builder.append(this.bufferedImageSrc);
		builder.append(", bufferedImageClean=");
		builder.append(this.bufferedImageClean);
		builder.append(", listBufferedImageIntermediaire=");
		builder.append(this.intermediateImages);
		builder.append(", ocr=");
		builder.append(this.ocr);
		builder.append(", ocrResult=");
		builder.append(this.ocrResult);
		builder.append("]");
		return builder.toString();
	}    

	public LabelledImage getBufferedImageSrc() {
		return this.bufferedImageSrc;
	}

	public LabelledImage getBufferedImageClean() {
		return this.bufferedImageClean;
	}

	public String getOcr() {
		return this.ocr;
	}

	public List<LabelledImage> getIntermediateImages() {
		return this.intermediateImages;
	}

	public OptionalDouble getOcrResult() {
		return this.ocrResult;
	}
}
