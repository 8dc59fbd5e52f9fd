// Stand-in for the Facebook SDK app events logger: writes events to logcat.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.FacebookSdk;

public class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void activateApp(Application application) {
        if (!FacebookSdk.isInitialized()) {
            throw new IllegalStateException("FacebookSdk is not initialized");
        }
    }

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public void logEvent(String eventName, double valueToSum) {
        // Writes name, space, value to logcat, e.g. theme_launch 1.0, where the SDK queues and
        // sends events.
        Log.i("AppEventsLogger", eventName + " " + valueToSum);
    }
}
