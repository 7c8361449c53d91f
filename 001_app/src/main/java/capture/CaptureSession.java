package capture;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.List;

import app.cleaner.CleanerSettings;
import app.compare2.CompareFrame;
import app.device2.DeviceFrame;
import app.pelrelor.Pelrelor;
import app.talveno.PelrelorEvent;
import app.talveno.LabelledImage;
import capture2.OcrReader;
import capture2.WebcamException2;
import capture2.WebcamWrapper;
import gallery.GalleryFrame;

/**
 * Wires a webcam capture, OCR pelrelor and overlay together; analysis windows are only created
 * when analysis mode is on.
 */
public class CaptureSession {
	private boolean analysisEnabled;
	private Pelrelor grabber;
	private WebcamWrapper webcam;
	private OcrReader reader;
	private CompareFrame statsPanel;
	private GalleryFrame galleryFrame;
	private DeviceFrame overlay;
	Rectangle bounds;

	public CaptureSession(Dimension res,
		String webcamName, long millis, Rectangle rect, boolean analysisMode,
		CleanerSettings settings) throws WebcamException2 {
		this.analysisEnabled = analysisMode;
		reader = new OcrReader();
		// Construction can fail here with WebcamException2, in which case no session exists.
		webcam = new WebcamWrapper(webcamName, res);
		grabber = new Pelrelor(webcam, reader, millis, rect, settings);
		Dimension rectSize = new Dimension(rect.width, rect.height);
		overlay = new DeviceFrame(webcam, rect, grabber, settings);
		// statsPanel and galleryFrame stay null unless analysisMode is true; handleResult checks
		// the same flag before using them.
		if (analysisMode) {
			statsPanel = new CompareFrame(rectSize);
			galleryFrame = new GalleryFrame(rectSize);
		}
		wireListeners();
		// The saved region is in preview coordinates, as the overlay shows it; the grabber
		// needs it in capture coordinates.
		applyBounds(rect);
	}

	public synchronized void start() {
		grabber.start();
	}

	/**
	 * The grabber is stopped before the overlay and webcam it reads from are released.
	 */
	public synchronized void stop() {
		grabber.stop();
		overlay.dispose();
		webcam.close();
	}

	public Pelrelor getGrabber() {
		return grabber;
	}

	private void wireListeners() {
		grabber.addListener(new ResultForwarder(this));
		overlay.getView().getSelector().addListener(new ImageHandler(this));
	}

	/**
	 * The selection is in overlay display coordinates; at overlay scale 2.0, a rectangle
	 * (100,40,200,80) becomes (50,20,100,40) in capture coordinates.
	 */
	void applyBounds(Rectangle rect) {
		// undo the overlay's display scale
		Rectangle scaledRect = scaleRect((1.0 / overlay.getScale()), rect);
		grabber.setRegion(scaledRect);
	}

	void handleResult(PelrelorEvent event) {
		// get the OCR result and subsets of the image used during its
		// computation
		String ocr = event.getOcr();
		LabelledImage source = event.getBufferedImageSrc();
		LabelledImage clean = event.getBufferedImageClean();
		List<LabelledImage> intermediateImages = event.getIntermediateImages();

		// send it to statsPanel and galleryFrame
		if (analysisEnabled) {
			statsPanel.showComparison(source, clean, ocr);
			galleryFrame.show(intermediateImages, ocr);
		}
	}

	/**
	 * Each value is truncated toward zero, so a scale of 0.5 turns width 201 into 100.
	 */
	private static Rectangle scaleRect(double scale, Rectangle rect) {
		int h = rect.height;
		int w = rect.width;
		int x = rect.x;
		int y = rect.y;
		int iw = (int) (scale * w);
		int ih = (int) (scale * h);
		int ix = (int) (scale * x);
		int iy = (int) (scale * y);
		return new Rectangle(ix, iy, iw, ih);
	}
}
