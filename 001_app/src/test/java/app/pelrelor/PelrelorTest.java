package app.pelrelor;

import app.cleaner.CleanerSettings;
import app.talveno.PelrelorEvent;
import capture2.OcrReader;
import capture2.WebcamWrapper;
import com.github.sarxos.webcam.Webcam;
import stubs.webcam.StubWebcamDevice;
import stubs.webcam.StubWebcamDriver;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalDouble;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * One frame of the capture loop: the region cropped from the camera (moved by the offset settings, clipped to the
 * frame), and the text the OCR gives cleaned up and read as a number.
 */
class PelrelorTest
{
    /** The OCR engine as the program sets it up, giving the text it is told to. */
    private static class FixedReader extends OcrReader
    {
        /**
         * Set before each frame; every recognize call returns it whatever the image.
         */
        String text;

        @Override
        public String recognize(BufferedImage image)
        {
            return text;
        }
    }

    private final FixedReader reader = new FixedReader();
    private final CleanerSettings settings = new CleanerSettings();
    private final List<PelrelorEvent> events = new ArrayList<>();
    private WebcamWrapper camera;
    private Pelrelor pelrelor;

    @BeforeEach
    void open() throws Exception
    {
        // The stub driver must be set before the wrapper opens the device by its name.
        Webcam.setDriver(new StubWebcamDriver());
        camera = new WebcamWrapper(StubWebcamDevice.NAME, new Dimension(1920, 1080));
        // The 1920x1080 frame cuts the region: 1880 + 100 runs 60 past the right edge and 1060 +
        // 40 runs 20 past the bottom. That leaves 40x20.
        pelrelor = new Pelrelor(camera, reader, 900, new Rectangle(1880, 1060, 100, 40), settings);
        pelrelor.addListener(events::add);
    }

    @AfterEach
    void close()
    {
        camera.close();
    }

    private PelrelorEvent frame(String text)
    {
        reader.text = text;
        pelrelor.processFrame();
        // The last event is the one this frame raised.
        return events.get(events.size() - 1);
    }

    @Test
    void textIsCleanedUpAndReadAsANumber()
    {
        // Surrounding spaces and the newline are stripped before the number is read.
        PelrelorEvent event = frame(" 12.5\n");
        assertEquals("12.5", event.getOcr());
        assertEquals(OptionalDouble.of(12.5), event.getOcrResult());
        // a leading point is taken for the minus sign
        assertEquals(OptionalDouble.of(-7.25), frame(".7.25").getOcrResult());
        assertEquals(OptionalDouble.empty(), frame("").getOcrResult());
        // Text with two points, or a lone minus sign, gives no number instead of a failure.
        assertEquals(OptionalDouble.empty(), frame("12.5.3").getOcrResult());
        assertEquals(OptionalDouble.empty(), frame("-").getOcrResult());
    }

    @Test
    void regionIsClippedToTheFrameAndMovedByTheOffsets()
    {
        BufferedImage clipped = frame("1").getBufferedImageSrc().getImage();
        assertEquals(new Dimension(40, 20), new Dimension(clipped.getWidth(), clipped.getHeight()));

        // The offsets move the region to (1800, 1020). It then ends at 1900 and 1060, inside the
        // frame, so the full 100x40 is kept.
        settings.setOffsetX(-80);
        settings.setOffsetY(-40);
        BufferedImage moved = frame("1").getBufferedImageSrc().getImage();
        assertEquals(new Dimension(100, 40), new Dimension(moved.getWidth(), moved.getHeight()));
    }
}
