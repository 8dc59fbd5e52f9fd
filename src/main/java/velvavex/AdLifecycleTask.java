/*
 * Runs one AdLifecycle step off the main thread, chosen by the first integer argument.
 */
package velvavex;

import android.os.AsyncTask;

class AdLifecycleTask extends AsyncTask<Integer, Void, Void> {
	@Override
	protected Void doInBackground(Integer... params) {
		return dispatchAction(params);
	}

	protected Void dispatchAction(Integer... params) {
		// Codes: 1 create, 0 resume, 2 pause, 3 destroy. Any other code does nothing, and only the
		// first argument is read.
		int action = params[0];
		switch (action) {
		case 1:
			AdLifecycle.onCreate();
			break;
		case 0:
			AdLifecycle.onResume();
			break;
		case 2:
			AdLifecycle.onPause();
			break;
		case 3:
			AdLifecycle.onDestroy();
			break;
		}
		return null;
	}
}
