/*
 * Writes files and directory trees into one deflate-compressed zip archive. Each argument is
 * stored relative to its own parent directory, so "/data/docs" holding "/data/docs/a/b.txt" yields
 * the entry "docs/a/b.txt". Directories are walked recursively and contribute only their files, so
 * an empty directory adds no entry.
 */
package file;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import junit.framework.Assert;

public class ZipUtils
{
  public static void zipFiles(List<String> files, String destinationFile)
    throws IOException
  {
    FileOutputStream fos = new FileOutputStream(destinationFile);
    ZipOutputStream zos = new ZipOutputStream(fos);
    zos.setMethod(ZipOutputStream.DEFLATED);
    zos.setLevel(Deflater.DEFAULT_COMPRESSION);

    // Entries follow argument order; two arguments that produce the same entry name make
    // ZipOutputStream throw a ZipException.
    for (String fileName : files) {
      addToZip(fileName, zos);
    }

    zos.flush();
    zos.close();
    fos.close();
  }

  private static void addToZip(String fileName, ZipOutputStream zos)
    throws IOException
  {
    File file = new File(fileName);
    // absolute form so that a bare relative name still has a parent directory
    String baseName = new File(fileName).getAbsoluteFile().getParent();

    if (file.isDirectory())
      addDirectory(file, baseName, zos);
    else
      addFile(file, baseName, zos);
  }

  private static void addDirectory(File dir, String baseName, ZipOutputStream zos)
    throws IOException
  {
    String[] files = dir.list();
	for (String fn : files) {
      File f = new File(dir.getPath() + File.separator + fn);
      if (f.isDirectory())
        addDirectory(f, baseName, zos);
      else
        addFile(f, baseName, zos);
    }
  }

  private static void addFile(File f, String baseName, ZipOutputStream zos)
    throws IOException
  {
    // A path that is neither a directory nor a regular file, such as one that does not exist,
    // fails this junit assertion with AssertionFailedError.
    Assert.assertTrue(f.isFile());
    byte[] data = readBytes(f);

    String fullName = f.getAbsolutePath();
    String baseNameFull = new File(baseName).getAbsolutePath();
    // The extra 1 skips the separator that follows the base directory.
    String entryName = fullName.substring(baseNameFull.length() + 1, fullName.length());

    zos.putNextEntry(new ZipEntry(entryName));
    zos.write(data);
    zos.closeEntry();
  }

  private static byte[] readBytes(File f) throws IOException {
    FileInputStream fis = new FileInputStream(f);
    BufferedInputStream bis = new BufferedInputStream(fis);
    byte[] data = new byte[fis.available()];
    bis.read(data);
    bis.close();
    fis.close();
    return data;
  }
}
