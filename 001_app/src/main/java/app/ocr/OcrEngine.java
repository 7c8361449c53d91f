/*
 * Reads text from an image through the reader, logs how long that took, and tidies the text: a
 * leading '.' becomes '-' and every space and newline is dropped.
 */
package app.ocr;

import java.awt.image.BufferedImage;

import app.cleaner.ImageCleaner;
import capture2.OcrReader;

public class OcrEngine {

	private ImageCleaner cleaner;

	private OcrReader recognizer;

	public OcrEngine(final ImageCleaner cleaner, final OcrReader reader) {
		this.cleaner = cleaner;
		this.recognizer = reader;
	}

	public String recognize(final BufferedImage sourceImage) {
		long timeMillis = System.currentTimeMillis();
		String ocr = cleanText(recognizer.recognize(sourceImage));
		timeMillis = System.currentTimeMillis() - timeMillis;
		System.out.println("[OCR]  : " + timeMillis + " (ms)");

		return ocr;
	}

	/**
	 * Empty text is returned unchanged; any other text is rebuilt char by char, so ".5 0" followed
	 * by a newline becomes "-50".
	 */
	private String cleanText(final String text) {
		char[] chars = text.toCharArray();

		if (chars.length < 1) {
			System.out.println("[OCR] : vide");
			return text;
		}

		// a leading '.' is taken for a minus sign
		if (chars[0] == '.') {
			chars[0] = '-';
			System.out.println("[OCR] : correction : . -> -");
		}

		StringBuilder sb = new StringBuilder();
		for (char chr : chars) {
			// Only spaces and '\n' are removed; tabs and '\r' pass through.
			if (chr == ' ' || chr == '\n') {

				if (chr == ' ')
					System.out.println("[OCR] : correction : remove : space ");

				if (chr == '\n')
					System.out.println("[OCR] : correction : remove : cr");

				continue;
			}
			sb.append(chr + "");

		}

		return sb.toString();
	}

}
