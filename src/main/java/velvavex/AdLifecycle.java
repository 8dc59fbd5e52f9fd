/*
 * Owns the single static AdLoader and forwards lifecycle calls to it, doing nothing while none
 * exists.
 */
package velvavex;

public class AdLifecycle {
	private static AdLifecycle instance = null;
	private static AdLoader loader;

	public static AdLoader initLoader(AdImageCache imageCache) {
		loader = AdLoader.create(imageCache);
		// Runs onCreate for the new loader on a background thread, via action code 1.
		new AdLifecycleTask().execute(1);
		return loader;
	}

	static void onCreate() {
		if (loader != null)
			loader.onCreate();
	}

	static void onResume() {
		if (loader != null)
			loader.onResume();
	}

	static void onPause() {
		if (loader != null)
			loader.onPause();
	}

	static void onDestroy() {
		// Clearing the loader makes further resume, pause or destroy calls no-ops until initLoader
		// runs again.
		if (loader != null) {
			loader.onDestroy();
			loader = null;
		}
	}

}
