/*
 * Writes a Vector's doubles to a file as raw 8-byte values in the given byte order, with no
 * header. A path not parsed as bin shows an error dialog and throws IOException. The two-argument
 * overload uses big-endian.
 */
package io.binary;

import app.fileext.FileExtensions;
import app.fileext.FileType;
import app.log.ErrorDialog;
import math.vector.Vector;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;

public class BinaryWriter {

	public static void saveBinary(Vector value, String pathWithExt, ByteOrder order) throws IOException {
		if(FileExtensions.parseFileType(pathWithExt) == FileType.bin) {
			final int nb = value.size();
			final double[] values = value.toArray();

			// Double.SIZE/Byte.SIZE is 8, so three values take 24 bytes.
			final ByteBuffer out = ByteBuffer.allocateDirect(nb*Double.SIZE/Byte.SIZE);
			out.order(order);
			// Filling through the double view leaves out's own position at 0, so the write sends
			// every byte.
			out.asDoubleBuffer().put(values, 0, nb);

			final FileOutputStream fout = new FileOutputStream(pathWithExt);
			FileChannel fc = fout.getChannel();
			fc.write(out);
			fc.close();
			fout.close(); 
		}else {
			ErrorDialog.showErrorMessage("Rns : saveBIN : extension false : " + pathWithExt);
			throw new IOException();
		}	
	}

	public static void saveBinary(Vector value, String pathWithExt) throws IOException {
		saveBinary(value, pathWithExt, ByteOrder.BIG_ENDIAN);
	}

}
