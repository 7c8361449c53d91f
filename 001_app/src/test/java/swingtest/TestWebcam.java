package swingtest;

import com.github.sarxos.webcam.Webcam;

import stubs.webcam.StubWebcamDriver;

/**
 * Tests that build the main panel list the webcams (Options tab); webcam-capture's own driver has no native build
 * for every machine, so they plug in the stand-in webcam driver first, as the start does.
 */
public class TestWebcam
{
    public static void install()
    {
        Webcam.setDriver(new StubWebcamDriver());
    }
}
