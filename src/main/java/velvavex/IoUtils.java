/*
 * Small stream helpers: close while ignoring errors, and read a whole URL into memory.
 */
package velvavex;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;

public class IoUtils {
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignore) {
            }
        }
    }

    /** The bytes at the URL, a file's included, or null when they can't be read. */
    static byte[] readAll(String url) {
        InputStream in = null;
        try {
            in = new URL(url).openStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toByteArray();
        } catch (Exception e) {
            // Any failure, such as a malformed URL, a missing file or a network error, gives null.
            return null;
        } finally {
            // Closes the stream on every path; in stays null when opening failed.
            closeQuietly(in);
        }
    }
}
