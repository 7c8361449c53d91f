/*
 * Turns a resource name into a URL. find tries the name as given, then with / changed to \, then
 * with \ changed to /, then with both changed to the platform separator, and stops at the first
 * hit. Each try asks three class loaders and then the file system. locate wraps find and treats a
 * miss as an error.
 */
package file;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

import app.log.ErrorDialog;
import app.ui.images.ImageResources;
import junit.framework.Assert;

public class ResourceLocator
{
  public static URL locate(String fileName)
  {
    URL url = find(fileName);
    if (url == null) {
      ErrorDialog.showErrorMessage(
    		  "\nTorrarioTools : URLTools :  file not found : "+fileName) ;
      // junit's Assert.fail throws AssertionFailedError after the dialog, so locate never returns
      // null to its caller.
      Assert.fail();
    }
    return url;
  }

  /**
   * Same lookup as locate, but a missing file gives null, without a dialog.
   */
  public static URL find(String fileName)
  {
    URL url = findUrl(fileName);
    if (url == null) {
      url = findUrl(toBackslashes(fileName));
    }
    if (url == null) {
      url = findUrl(toForwardSlashes(fileName));
    }
    if (url == null) {
      url = findUrl(normalizeSeparator(fileName));
    }
    return url;
  }

  private static URL findUrl(String fileName) {
    URL url = ClassLoader.getSystemResource(fileName);
    if (url == null)
      url = Thread.currentThread().getContextClassLoader().getResource(fileName);
    if (url == null) {
      url = ImageResources.class.getClassLoader().getResource(fileName);
    }

    if (url == null) {
      // A relative name resolves against the working directory; a hit becomes a file URL for host
      // localhost with the absolute path.
      File f = new File(fileName);
      if (f.exists()) {
        try {
          url = new URL("file", "localhost", f.getAbsolutePath());
        } catch (MalformedURLException e) {
          e.printStackTrace();
        }
      }
    }

    return url;
  }

  private static String toBackslashes(String fileName)
  {
    return replaceChar(fileName, '/', '\\');
  }

  private static String toForwardSlashes(String fileName) {
    return replaceChar(fileName, '\\', '/');
  }

  private static final char separator = File.separatorChar;

  private static String normalizeSeparator(String fileName) {
    String f = replaceChar(fileName, '\\', separator);
    f = replaceChar(f, '/', separator);
    return f;
  }

  /**
   * Returns a new string with each oldChar replaced, so "img/a.png" with / changed to \ gives
   * "img\a.png". Every call also prints the before and after strings, even when nothing changed.
   */
  private static String replaceChar(String str, char oldChar, char newChar)
  {
    char[] chars = str.toCharArray();
    int length = chars.length;
    for (int i = 1; i <= length; i++) {
      if (chars[(i - 1)] == oldChar) {
        chars[(i - 1)] = newChar;
      }
    }
    String newString = new String(chars);
    System.out.println("\nnTorrarioTools : URLTools : Modification : "
        + "[avant,after] = [ " + str + " , " + newString + " ]");
    return newString;
  }
}
