/*
 * Maps lifecycle steps onto the cache: create and resume read the folder, pause writes it, and
 * destroy empties memory.
 */
package velvavex;

/**
 * Keeps the ad image cache in step with the activity's lifecycle. AdLifecycle runs each step
 * off the main thread.
 */
public class AdLoader {
    private final AdImageCache cache;

    private AdLoader(AdImageCache cache) {
        this.cache = cache;
    }

    static AdLoader create(AdImageCache cache) {
        return new AdLoader(cache);
    }

    void onCreate() {
        cache.readFolder();
    }

    void onResume() {
        cache.readFolder();
    }

    void onPause() {
        cache.writeFolder();
    }

    void onDestroy() {
        // The folder is kept, so the next create reads the images back.
        cache.clearMemory();
    }
}
