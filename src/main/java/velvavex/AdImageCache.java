/*
 * Keeps ad image bytes in an in-memory map and mirrors them to a folder. get and put touch only
 * memory; readFolder adds disk files that memory lacks, writeFolder writes entries that have no
 * file yet, and clearMemory empties the map but keeps the folder. Every method locks the instance,
 * so background loads and lifecycle steps can share one cache.
 */
package velvavex;

import android.content.Context;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * The ads' images, kept in memory and in a folder of the app's cache folder, one file an image,
 * named by the MD5 of its URL. AdLoader moves them between the two.
 */
public class AdImageCache {
    private final File folder;
    /**
     * Keyed by file name, not by URL, so names listed from the folder match the keys that fileName
     * makes.
     */
    private final Map<String, byte[]> memory = new HashMap<>();

    public AdImageCache(Context context, String name) {
        folder = new File(context.getCacheDir(), name);
    }

    public synchronized byte[] get(String url) {
        return memory.get(fileName(url));
    }

    public synchronized void put(String url, byte[] bytes) {
        memory.put(fileName(url), bytes);
    }

    /** Reads the folder's images that memory lacks. */
    synchronized void readFolder() {
        File[] files = folder.listFiles();
        // Null until the first writeFolder creates the folder, or when the folder can't be listed.
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (!memory.containsKey(file.getName())) {
                byte[] bytes = IoUtils.readAll(file.toURI().toString());
                if (bytes != null) {
                    memory.put(file.getName(), bytes);
                }
            }
        }
    }

    /** Writes the images that are only in memory to the folder. */
    synchronized void writeFolder() {
        folder.mkdirs();
        for (Map.Entry<String, byte[]> entry : memory.entrySet()) {
            File file = new File(folder, entry.getKey());
            // Existing files are skipped, so new bytes put under a URL that is already on disk
            // stay in memory only.
            if (!file.exists()) {
                FileUtils.writeBytesToFile(entry.getValue(), file);
            }
        }
    }

    synchronized void clearMemory() {
        memory.clear();
    }

    private static String fileName(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            // Signum 1 keeps the 16-byte digest positive, and %032x pads it with leading zeros to
            // exactly 32 hex digits.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            // The fallback name is the URL's hashCode in decimal, which may start with a minus
            // sign.
            return String.valueOf(url.hashCode());
        }
    }
}
