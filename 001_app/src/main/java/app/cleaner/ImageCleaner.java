/*
 * Turns a captured image into a clean black-and-white one through nine fixed steps, each feeding
 * the next: preprocessing driven by the settings, grayscale conversion, contrast stretch, Sauvola
 * binarisation, then a square closing, a vertical closing and a horizontal closing. A labelled
 * snapshot of every step's output is kept for display, and clean returns the last one. Settings
 * are read as each step starts, so changes made between calls apply to the next run. The step list
 * and result are instance state, so two clean calls running at once on one instance would
 * interleave their writes.
 */
package app.cleaner;

import app.talveno.LabelledImage;
import app.imaging.ImagePreprocessor;
import app.morphology.Dilation;
import app.morphology.Erosion;
import app.morphology.HorizontalDilation;
import app.morphology.HorizontalErosion;
import app.morphology.VerticalDilation;
import app.morphology.VerticalErosion;
import app.threshold.SauvolaThreshold;
import imagefilter.Contraster;
import imagefilter.Grayscaler;

import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sourceforge.tess4j.util.ImageHelper;

import org.junit.Assert;

public class ImageCleaner {

	private CleanerSettings settings;

	/**
	 * Holds clones, so a later step that changes the same image in place does not alter an earlier
	 * snapshot.
	 */
	private List<LabelledImage> labelledSteps;

	private List<BufferedImage> intermediateImages;

	private BufferedImage result;

	public ImageCleaner(final CleanerSettings settings) {
		this.settings = settings;
		this.labelledSteps = new ArrayList<>(9);
		this.intermediateImages = new ArrayList<>(50);
	}

	public BufferedImage clean(final BufferedImage sourceImage) {
		long timeMillis = System.currentTimeMillis();
		runSteps(sourceImage);
		timeMillis = System.currentTimeMillis() - timeMillis;
		System.out.println("[ImageCleaner] : " + timeMillis + " (ms)");

		// JUnit's assertTrue throws AssertionError if the count is wrong; the nine must match the
		// addStep calls in runSteps, so adding or removing a step means changing this number.
		Assert.assertTrue(9 == labelledSteps.size());

		return this.result;
	}    

	/**
	 * Returns the live list, which the next clean clears and refills.
	 */
	public List<LabelledImage> getLabelledSteps() {
		return labelledSteps;
	}

	private void runSteps(final BufferedImage sourceImage) {

		// Cleared first so the list holds only this run's steps.
		this.labelledSteps.clear();
		this.intermediateImages.clear();

		BufferedImage imageTraitement = null;

		imageTraitement = ImagePreprocessor.preprocess(sourceImage, settings);

		Grayscaler grayscaler = new Grayscaler(imageTraitement);
		grayscaler.run();

		// The levels are read only after the grayscaler has run; they go both to the contraster
		// and into the step label.
		final int[] levels = grayscaler.getLevels();

		addStep(imageTraitement, "[1] Gray ");

		Contraster contraster = new Contraster(imageTraitement, levels);
		contraster.run();

		addStep(imageTraitement, "[2] Contraster " + Arrays.toString(levels));

		BufferedImage imageTraitement2 = null;

		final int sauvolaVoisinage = settings.getSauvolaWindow();
		final double sauvolaBias = settings.getSauvolaBias();

		SauvolaThreshold seuillageLocalSauvola = new SauvolaThreshold(imageTraitement, sauvolaVoisinage, sauvolaBias);
		seuillageLocalSauvola.run();
		imageTraitement2 = seuillageLocalSauvola.getResult();
		addStep(imageTraitement2, "[3] SeuillageLocaleSauva ");

		BufferedImage imageTraitement3 = null;
		BufferedImage imageTraitement4 = null;


		// A dilation followed by an erosion with the same radius is a closing of black: gaps in
		// black strokes narrower than the window are filled, then the strokes shrink back to about
		// their former width.
		Dilation dilatation = new Dilation(imageTraitement2, settings.getClosingKernel());

		dilatation.run();
		imageTraitement3 = dilatation.getResult();

		addStep(imageTraitement3, "[4] Dilate");

		Erosion erosion = new Erosion(imageTraitement3, settings.getClosingKernel());

		erosion.run();
		imageTraitement4 = erosion.getResult();
		addStep(imageTraitement4, "[5] erosion ");

		result = imageTraitement4;

		BufferedImage imageTraitementV3 = null;
		BufferedImage imageTraitementV4 = null;
		BufferedImage imageTraitementH3 = null;
		BufferedImage imageTraitementH4 = null;

		// The vertical closing and then the horizontal closing chain in that order, each taking
		// the previous output.
		VerticalDilation dilatationV = new VerticalDilation(imageTraitement4, settings.getClosingKernelV());
		dilatationV.run();
		imageTraitementV3 = dilatationV.getResult();
		addStep(imageTraitementV3, "[6] DilateV");

		VerticalErosion erosionV = new VerticalErosion(imageTraitementV3, settings.getClosingKernelV());
		erosionV.run();
		imageTraitementV4 = erosionV.getResult();
		addStep(imageTraitementV4, "[7] ErodeV ");

		HorizontalDilation dilatationH = new HorizontalDilation(imageTraitementV4, settings.getClosingKernelH());
		dilatationH.run();
		imageTraitementH3 = dilatationH.getResult();
		addStep(imageTraitementH3, "[8] DilateH");

		HorizontalErosion erosionH = new HorizontalErosion(imageTraitementH3, settings.getClosingKernelH());
		erosionH.run();
		imageTraitementH4 = erosionH.getResult();
		addStep(imageTraitementH4, "[9] ErodeH ");

		result = imageTraitementH4;		
	}

	private void addStep(final BufferedImage image, final String label) {
		BufferedImage copieImage = ImageHelper.cloneImage(image);
		this.labelledSteps.add(new LabelledImage(copieImage, label));
	}


}
