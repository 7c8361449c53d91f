/*
 * Holds the tuning values read by the cleaning pipeline: closing radii for the square, vertical
 * and horizontal passes, the Sauvola window and bias, and the preview's crop offsets, brightness,
 * threshold and scale. Each integer lives in an AtomicInteger and each double sits behind
 * synchronized accessors, so a value can be set from one thread and read from another without torn
 * or stale reads. Every getter reads one value on its own, so a reader calling several getters
 * while a setter runs can see a mix of old and new values.
 */
package app.cleaner;

import java.util.concurrent.atomic.AtomicInteger;

public class CleanerSettings {

	/**
	 * Radius shared by the square dilation and erosion; a value below 1 turns both into
	 * pass-throughs.
	 */
	private AtomicInteger closingKernel;

	/**
	 * Radius of the vertical closing, with the same pass-through rule below 1.
	 */
	private AtomicInteger closingKernelV;

	/**
	 * Radius of the horizontal closing, with the same pass-through rule below 1.
	 */
	private AtomicInteger closingKernelH;

	/**
	 * Extent that SauvolaThreshold adds to a pixel's row and column to bound its window, both ends
	 * inclusive.
	 */
	private AtomicInteger sauvolaWindow;

	/**
	 * A plain double, so it is read and written only inside synchronized methods to keep updates
	 * atomic and visible across threads.
	 */
	private double sauvolaBias;

	// Set from the preview's spinners: the offsets move the cropped region (capture pixels), the
	// others tune the preprocessing (ImagePreprocessor). The defaults change nothing.
	private AtomicInteger offsetX = new AtomicInteger(0);

	private AtomicInteger offsetY = new AtomicInteger(0);

	private AtomicInteger brightness = new AtomicInteger(0);

	private AtomicInteger threshold = new AtomicInteger(255);

	private double scale = 1.0;

	public CleanerSettings(final int closingKernel, final int closingKernelV, final int closingKernelH, final int sauvola, final double sauvolaBias) {
		this.closingKernel = new AtomicInteger(closingKernel);
		this.closingKernelV = new AtomicInteger(closingKernelV);
		this.closingKernelH = new AtomicInteger(closingKernelH);
		this.sauvolaWindow = new AtomicInteger(sauvola);
		this.sauvolaBias = sauvolaBias;
	}

	public CleanerSettings() {
		// Defaults: radius 1 gives a 3x3 square, radius 2 gives a 5-pixel line for the vertical
		// and horizontal passes, and Sauvola uses window 15 with bias 0.15.
		this(1, 2, 2, 15, 0.15);
	}

	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("SettingsCleaner [noyauFermeture=");
		// Appending an AtomicInteger writes its current value.
		builder.append(closingKernel);
		builder.append(", noyauFermetureV=");
		builder.append(closingKernelV);
		builder.append(", noyauFermetureH=");
		builder.append(closingKernelH);
		builder.append(", sauvolaVoisinage=");
		builder.append(sauvolaWindow);
		builder.append(", sauvolaBiaisThreshold=");
		builder.append(sauvolaBias);
		builder.append("]");
		return builder.toString();
	}


	public void setClosingKernel(final int value) {
		this.closingKernel.set(value);
	}

	public void setClosingKernelV(final int value) {
		this.closingKernelV.set(value);
	}

	public void setClosingKernelH(final int value) {
		this.closingKernelH.set(value);
	}

	public void setSauvolaWindow(final int value) {
		this.sauvolaWindow.set(value);
	}

	public synchronized void setSauvolaBias(final double value) {
		this.sauvolaBias = value;
	}

	public void setOffsetX(final int value) {
		this.offsetX.set(value);
	}

	public void setOffsetY(final int value) {
		this.offsetY.set(value);
	}

	public void setBrightness(final int value) {
		this.brightness.set(value);
	}

	public void setThreshold(final int value) {
		this.threshold.set(value);
	}

	public synchronized void setScale(final double value) {
		this.scale = value;
	}


	public int getClosingKernel() {
		return this.closingKernel.get();
	}

	public int getClosingKernelV() {
		return this.closingKernelV.get();
	}

	public int getClosingKernelH() {
		return this.closingKernelH.get();
	}

	public int getSauvolaWindow() {
		return this.sauvolaWindow.get();
	}

	public synchronized double getSauvolaBias() {
		return sauvolaBias;
	}

	public int getOffsetX() {
		return this.offsetX.get();
	}

	public int getOffsetY() {
		return this.offsetY.get();
	}

	public int getBrightness() {
		return this.brightness.get();
	}

	public int getThreshold() {
		return this.threshold.get();
	}

	public synchronized double getScale() {
		return scale;
	}

}
