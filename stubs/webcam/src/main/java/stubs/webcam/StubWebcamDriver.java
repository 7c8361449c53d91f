package stubs.webcam;

import com.github.sarxos.webcam.WebcamDevice;
import com.github.sarxos.webcam.WebcamDriver;

import java.util.List;

/**
 * Stand-in webcam driver (stubs/) for webcam-capture: it offers one camera, a {@link StubWebcamDevice} that films a
 * multimeter display.
 */
public class StubWebcamDriver implements WebcamDriver
{

  private final List<WebcamDevice> devices = List.of(new StubWebcamDevice());

  @Override
  public List<WebcamDevice> getDevices()
  {
    return devices;
  }//getDevices

  @Override
  public boolean isThreadSafe()
  {
    return false;
  }//isThreadSafe

}//class
