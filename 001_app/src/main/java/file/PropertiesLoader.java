/*
 * Loads Properties from a name resolved by ResourceLocator.locate, so both classpath entries and
 * files on disk work.
 */
package file;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.util.Properties;

public class PropertiesLoader
{
  public static Properties load(String fileName)
    throws IOException
  {
    BufferedInputStream stream = 
        ResourceStreams.openBufferedStream(fileName);

    Properties prop = new Properties();
    prop.load(stream);
    return prop;
  }
}
