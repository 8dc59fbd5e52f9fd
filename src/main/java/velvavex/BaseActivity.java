/*
 * Routes each lifecycle step to the ad cache.
 */
package velvavex;

import android.app.Activity;
import android.os.Bundle;

/**
 * Drives the ad lifecycle: the loader on AdManager's image cache is made on create, and each
 * later step runs off the main thread.
 */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on the main thread, before any AdLifecycleTask is started from the later callbacks.
        AdLifecycle.initLoader(AdManager.getInstance(this).imageLoader.cache);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new AdLifecycleTask().execute(0);
    }

    @Override
    protected void onPause() {
        // The task is started before super.onPause, while the activity is still resumed.
        new AdLifecycleTask().execute(2);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        new AdLifecycleTask().execute(3);
        super.onDestroy();
    }
}
