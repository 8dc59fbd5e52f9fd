/*
 * Writes a byte array over a file, replacing its contents, and reports whether the write
 * succeeded. Null bytes return false without opening the file, and the stream is closed on every
 * path.
 */
package velvavex;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {
    public static boolean writeBytesToFile(byte[] bytes, File file) {
        boolean written = false;
        if (bytes != null) {
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(file);
                out.write(bytes);
                written = true;
                out.flush();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                IoUtils.closeQuietly(out);
            }
        }
        return written;
    }
}
