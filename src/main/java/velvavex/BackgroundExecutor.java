/*
 * Runs posted tasks one at a time, in order, on a single shared background thread that is created
 * lazily on the first post.
 */
package velvavex;

import android.os.Handler;
import android.os.HandlerThread;

public class BackgroundExecutor {
    private static Handler handler;
    private static final Object lock = new Object();

    public static boolean post(Runnable r) {
        ensureHandlerThread();
        return handler.post(r);
    }

    /**
     * The lock makes concurrent first posts create only one thread and one handler.
     */
    private static void ensureHandlerThread() {
        synchronized (lock) {
            if (handler == null) {
                HandlerThread handlerThread = new HandlerThread("daemon-handler-thread");
                handlerThread.start();
                handler = new Handler(handlerThread.getLooper());
            }
        }
    }
}
