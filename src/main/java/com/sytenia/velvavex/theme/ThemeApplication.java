/*
 * Application class that stores the base context for static access. In onCreate() it enables the
 * ad manager, starts the Facebook SDK and app-event logging, and caches the app name and the
 * RecoConfig singleton. It also records whether the Facebook app is installed and logs launch
 * counts.
 */
package com.sytenia.velvavex.theme;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.sun.lock.theme1481889326.R;

import velvavex.AdManager;
import velvavex.RecoConfig;
import velvavex.StatsLogger;
import velvavex.FacebookAppChecker;

public class ThemeApplication extends Application {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext = null;
    public static String appName = null;
    public static boolean fbInstalled = false;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Saved before onCreate(), so views and activities can call getAppContext() from then on.
        ThemeApplication.appContext = base;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        AdManager.getInstance(this).enable();

        // The SDK is initialized before activateApp() uses it.
        FacebookSdk.sdkInitialize(this);
        AppEventsLogger.activateApp(this);
        appName = getString(R.string.app_name);
        RecoConfig.getInstance();

        // Read later by ThemeDetailActivity and ThemeSplashActivity to pick the ad network.
        fbInstalled = FacebookAppChecker.isFacebookInstalled(this);
        String pluginPkg = "com.qihoo360.mobilesafe.applock";
        // pluginPkg is fixed to this same value, so this first branch is the one taken.
        if ("com.qihoo360.mobilesafe.applock".equals(pluginPkg))
            StatsLogger.logEvent("velvavex_theme_launch", 1);
        else if ("com.lock.face".equals(pluginPkg))
            StatsLogger.logEvent("face_theme_launch", 1);

        // Logged on every launch, in addition to the branch event.
        StatsLogger.logEvent("theme_launch", 1);

        if (fbInstalled)
            StatsLogger.logEvent("fb_installed", 1);
    }

    /**
     * Returns the base context saved in attachBaseContext().
     *
     * NOTE: must be called only after attachBaseContext() method has been called.
     */
    public static Context getAppContext() {
        return ThemeApplication.appContext;
    }
}
