/*
 * Holds the context, the cover size and an optional cache, which AdImageLoadRunnable reads when it
 * runs.
 */
package velvavex;

import android.content.Context;
import android.os.Handler;

/**
 * Fetches and decodes a native ad's icon and cover off the main thread, then hands them to the
 * handler as message 1.
 */
public class AdImageLoader {
    final Context context;
    final int width;
    final int height;
    /**
     * May be null until setCache is called; it is read at run time, not when load is called.
     */
    AdImageCache cache;

    public AdImageLoader(Context context, int width, int height) {
        this.context = context;
        this.width = width;
        this.height = height;
    }

    public void setCache(AdImageCache cache) {
        this.cache = cache;
    }

    public void load(AdSourceData data, Handler handler) {
        // Returns at once; each call makes its own runnable, so overlapping loads each send their
        // own message.
        BackgroundExecutor.post(new AdImageLoadRunnable(this, data, handler));
    }
}
