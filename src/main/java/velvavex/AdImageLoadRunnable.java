/*
 * Decodes one ad's icon at its own size and its cover scaled to the loader's width and height,
 * reusing cached bytes or downloading them. It then posts message 1 carrying an AdViewData to the
 * handler's thread.
 */
package velvavex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

/**
 * Runs on BackgroundExecutor: icon and cover from the cache or their URLs; a missing image is
 * sent as null.
 */
class AdImageLoadRunnable implements Runnable {
    final AdImageLoader loader;
    final AdSourceData data;
    final Handler handler;

    AdImageLoadRunnable(AdImageLoader loader, AdSourceData data, Handler handler) {
        this.loader = loader;
        this.data = data;
        this.handler = handler;
    }

    @Override
    public void run() {
        Drawable icon = decode(data.iconUrl, 0, 0);
        Drawable cover = decode(data.creativesUrl, loader.width, loader.height);
        // Sent even when both images are null, so the receiver always hears once per load.
        handler.obtainMessage(1, new AdViewData(data, icon, cover)).sendToTarget();
    }

    /** A width or height of 0 keeps the image's own size. */
    private Drawable decode(String url, int width, int height) {
        if (url == null) {
            return null;
        }
        // With no cache set, every load downloads the image again.
        byte[] bytes = loader.cache == null ? null : loader.cache.get(url);
        if (bytes == null) {
            bytes = IoUtils.readAll(url);
            if (bytes == null) {
                return null;
            }
            if (loader.cache != null) {
                // The raw bytes are cached before decoding, so bytes that fail to decode are kept
                // too.
                loader.cache.put(url, bytes);
            }
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null) {
            return null;
        }
        if (width > 0 && height > 0) {
            // Stretches to the exact size, ignoring the aspect ratio; for example, width 300 and
            // height 0 keeps the original size.
            bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
        return new BitmapDrawable(loader.context.getResources(), bitmap);
    }
}
