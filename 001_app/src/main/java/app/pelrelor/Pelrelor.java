package app.pelrelor;

import app.cleaner.CleanerSettings;
import app.cleaner.ImageCleaner;
import app.talveno.PelrelorEvent;
import app.talveno.PelrelorListener;
import app.talveno.LabelledImage;
import app.ocr.OcrEngine;
import capture2.OcrReader;
import capture2.WebcamWrapper;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalDouble;

/**
 * Captures a region from the webcam, cleans it, runs OCR and reports the text and its numeric
 * value to listeners on a background thread.
 */
public class Pelrelor {


    long periodMillis;
    private volatile Rectangle region;
    private OcrReader ocrReader;
    private WebcamWrapper capture;
    private ImageCleaner imageProcessor;
    private OcrEngine textRecognizer;
    private CleanerSettings settings;
    volatile boolean stopRequested;
    private Thread thread;

    private List<PelrelorListener> listeners;

    public Pelrelor(WebcamWrapper webcamWrapper, OcrReader ocrReader, long period, Rectangle region, CleanerSettings cleanerSettings) {
        this.ocrReader = ocrReader;
        this.capture = webcamWrapper;
        this.periodMillis = period;
        this.region = region;
        this.listeners = new ArrayList<>(3);
        this.imageProcessor = new ImageCleaner(cleanerSettings);
        this.settings = cleanerSettings;
        this.textRecognizer = new OcrEngine(imageProcessor, ocrReader);
    }

    /**
     * Only one worker thread runs at a time; a second call while it is alive returns false.
     */
    public synchronized boolean start() {
        if (thread != null && thread.isAlive()) {
            System.out.println("[Pelrelor] : already running");
            return false;
        }
        // Cleared before the worker starts, so a loop can restart after an earlier stop and a stop
        // right after this start is not lost.
        stopRequested = false;
        thread = new Thread(createWorker());
        thread.start();
        return true;
    }

    /**
     * Only sets a flag; the worker exits after finishing its current frame and sleep. Not
     * synchronized: a frame being reported holds this lock and waits for the monitor that is
     * stopping it.
     */
    public void stop() {
        this.stopRequested = true;
    }

    @Override
    public String toString() {
        return ocrReader + "\n" + capture;
    }

    /**
     * Adds a listener notified after each processed frame.
     *
     * @param listener the listener to add
     * @return true if the listener was added
     */
    public synchronized boolean addListener(PelrelorListener listener) {
        return listeners.add(listener);
    }

    /**
     * @param region : area of the captured image to process with OCR
     */
    public void setRegion(Rectangle region) {
        this.region = region;
    }

    private Runnable createWorker() {
        return new PelrelorLoop(this);
    }

    /**
     * Synchronized with listener changes, so listeners cannot be added while a frame is being
     * reported.
     */
    final synchronized void processFrame() {
        // acquire image

        // The offset settings move the region; only its part inside the frame is cropped.
        Rectangle cropRegion = new Rectangle(region);
        cropRegion.translate(settings.getOffsetX(), settings.getOffsetY());
        BufferedImage rawImage = capture.crop(cropRegion.intersection(new Rectangle(capture.getViewSize())));
        // process image

        BufferedImage cleanImage = imageProcessor.clean(rawImage);
        String text = textRecognizer.recognize(cleanImage);

        System.out.println("[Pelrelor]  : {" + text + "}");
        List<LabelledImage> intermediateImages = imageProcessor.getLabelledSteps();

        // notify listeners
        notifyListeners(new PelrelorEvent(this, new LabelledImage(rawImage, "src"), new LabelledImage(cleanImage, "binaryMask"), intermediateImages, text, parseValue(text)));

    }

    private synchronized void notifyListeners(PelrelorEvent event) {
        for (PelrelorListener listener : listeners) {
            listener.onEvent(event);
        }
    }

    static void pause(long periodMillis) {
        try {
            Thread.sleep(periodMillis);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * try to convert the text into a numeric value
     *
     * @param text : a text
     * @return an OptionalDouble
     */
    private static OptionalDouble parseValue(String text) {
        try {
            return OptionalDouble.of(Double.valueOf(text));
        } catch (NumberFormatException e) {
            return OptionalDouble.empty();
        }
    }
}
