package stubs.webcam;

import com.github.sarxos.webcam.Webcam;

/**
 * Stand-in launcher (stubs/): plugs the stand-in webcam driver into webcam-capture, whose own native driver has no
 * build for this machine, then starts the desktop program through its own main.
 */
public class StubLauncher
{

  public static void main(String[] args) throws Exception
  {
    Webcam.setDriver(new StubWebcamDriver());
    // the program is found on the class path at run time: this module is built before it
    Class.forName("org.torrario.discoveryMat.use.UseDiscoveryMats").getMethod("main", String[].class)
            .invoke(null, (Object) args);
  }//main

}//class
