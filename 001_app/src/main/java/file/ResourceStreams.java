/*
 * Opens byte streams for names resolved by ResourceLocator.locate, so a missing name fails there;
 * the returned stream is left open for the caller to close.
 */
package file;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ResourceStreams
{
  public static InputStream openStream(String fileName) throws IOException {
    URL url = ResourceLocator.locate(fileName);
    return url.openStream();
  }

  public static BufferedInputStream openBufferedStream(String fileName) throws IOException {
    InputStream stream = openStream(fileName);
    return new BufferedInputStream(stream);
  }
}
