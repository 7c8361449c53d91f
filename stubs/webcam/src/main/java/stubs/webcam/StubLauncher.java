package stubs.webcam;

import com.github.sarxos.webcam.Webcam;

import org.torrario.discoveryMat.use.UseDiscoveryMats;

/**
 * Stand-in launcher (stubs/): plugs the stand-in webcam driver into webcam-capture, whose own native driver has no
 * build for this machine, then starts the desktop program through its own main.
 */
public class StubLauncher
{

  public static void main(String[] args)
  {
    Webcam.setDriver(new StubWebcamDriver());
    UseDiscoveryMats.main(args);
  }//main

}//class
