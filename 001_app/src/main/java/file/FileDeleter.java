/*
 * Deletes files and whole directory trees and reports whether everything went; null paths and
 * paths that do not exist count as success.
 */
package file;

import java.io.File;
import java.util.List;

public class FileDeleter
{
  public static boolean deleteAll(List<String> paths)
  {
    boolean ok = true;
    for (String path : paths) {
      // Because && short-circuits, the paths after the first failure are not attempted.
      ok = (ok && deletePath(path));
    }
    return ok;
  }

  public static boolean deletePath(String path)
  {   
    if (path != null)
      return deleteRecursively(new File(path));

    return true;
  }

  public static boolean deleteRecursively(File file)
  {
    if (file.exists()) {
      if (file.isDirectory()) {
        boolean ok = true;        
        File[] files = file.listFiles();
        if ((files != null) && (files.length >= 1)) {
          for (File f : files) {
            // The same short-circuit applies here: after one child fails, its siblings and this
            // directory are left in place.
            ok = ((ok) && (deleteRecursively(f)));
          }
        }
        return ((ok) && (file.delete()));
      }

      boolean ok = file.delete();
      if (!ok) {
        // A file that cannot be removed now is queued for removal at JVM exit, but the call still
        // returns false.
        file.deleteOnExit();
      }
      return ok;
    }

    return true;
  }
}
