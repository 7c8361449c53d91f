/*
 * Stores the capture rectangle and the chosen webcam name as Java properties files under
 * ./settings/webcam, relative to the working directory. Saving overwrites the file and reports any
 * failure while writing as a printed message rather than an exception. Loading falls back to
 * defaults when a file is absent or unreadable: a 100x20 rectangle at the origin, or the system
 * default webcam.
 */
package app.selection.ui;

import com.github.sarxos.webcam.Webcam;
import com.github.sarxos.webcam.WebcamException;

import java.awt.Rectangle;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Optional;
import java.util.Properties;

public class SelectionPersistence {

    private static final File rectangleFile = new File("./settings/webcam/SettingsRectangle.txt");
    private static final File webcamFile = new File("./settings/webcam/SettingsWebcam.txt");

    public static void saveRectangle(Rectangle rectangle) {
        Properties items = new Properties();
        items.setProperty("x", "" + rectangle.x);
        items.setProperty("y", "" + rectangle.y);
        items.setProperty("w", "" + (int) rectangle.getWidth());
        items.setProperty("h", "" + (int) rectangle.getHeight());
        try {
            // Creates ./settings/webcam when it is missing. If that fails, the stream constructor
            // throws, and like any failure here it ends as the printed message.
            rectangleFile.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(rectangleFile);
                    BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                // store writes the comment and a timestamp line before the four keys, replacing
                // any earlier contents.
                items.store(bos, "webcam rectangle clip");
            }
        } catch (Exception exception) {
            System.err.println("[PersitanceSelection] : Failed to save webcam rectangle selection");
        }
    }

    public static Rectangle loadRectangle() {
        Rectangle defaultRect = new Rectangle(0, 0, 100, 20);
        Properties items = new Properties();
        if (rectangleFile.exists()) {
            try (FileInputStream input = new FileInputStream(rectangleFile);
                    BufferedInputStream bis = new BufferedInputStream(input)) {
                items.load(bis);
            } catch (Exception exception) {
                System.err.println("[PersitanceSelection] : Failed to load webcam rectangle selection");
            }
        }
        // Each key falls back on its own, so a file holding only x=5 gives (5,0,100,20). A value
        // that is not an integer makes Integer.valueOf throw NumberFormatException to the caller.
        int x = Integer.valueOf(items.getProperty("x", "" + defaultRect.x));
        int y = Integer.valueOf(items.getProperty("y", "" + defaultRect.y));
        int w = Integer.valueOf(items.getProperty("w", "" + defaultRect.width));
        int h = Integer.valueOf(items.getProperty("h", "" + defaultRect.height));
        return new Rectangle(x, y, w, h);
    }

    public static void saveWebcamName(String webcam) {
        Properties items = new Properties();
        items.setProperty("webcam", webcam);
        try {
            webcamFile.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(webcamFile);
                    BufferedOutputStream bos = new BufferedOutputStream(fos)) {
                items.store(bos, "webcam name");
            }
        } catch (Exception exception) {
            System.err.println("[PersitanceSelection] : Failed to save webcam name");
        }
    }

    public static Optional<String> loadWebcamName() {
        Properties items = new Properties();
        if (webcamFile.exists()) {
            try (FileInputStream input = new FileInputStream(webcamFile);
                    BufferedInputStream bis = new BufferedInputStream(input)) {
                items.load(bis);
            } catch (Exception exception) {
                System.err.println("[PersitanceSelection] : Failed to load webcam name");
            }
        }
        // Returns empty when there is no default webcam or listing the webcams throws
        // WebcamException. Otherwise the saved name is returned only if a connected webcam has
        // exactly that name. A missing file and a saved camera that is no longer present both
        // yield the default camera's name.
        Webcam defaultWebcam = Webcam.getDefault();
        if (defaultWebcam != null) {
            try {
                String defaultName = defaultWebcam.getName();
                String name = items.getProperty("webcam", defaultName);
                return Webcam.getWebcams().stream().map(Webcam::getName).anyMatch(webcamName -> webcamName.equals(name)) ? Optional.of(name) : Optional.of(defaultName);
            } catch (WebcamException exception) {
                return Optional.empty();
            }
        } else {
            return Optional.empty();
        }
    }
}
