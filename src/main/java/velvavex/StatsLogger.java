/*
 * Logs each event twice through a lazily created Facebook app events logger, once prefixed with
 * the app name and once bare; any failure is swallowed.
 */
package velvavex;

import com.facebook.appevents.AppEventsLogger;
import com.sytenia.velvavex.theme.ThemeApplication;

public class StatsLogger {
    private static AppEventsLogger logger = null;

    public static void logEvent(String event, int val) {
        try {
            if (logger == null) {
                logger = AppEventsLogger.newLogger(ThemeApplication.getAppContext());
            }
            logger.logEvent(ThemeApplication.appName + "_" + event, val);
            logger.logEvent(event, val);
        } catch (Throwable th) {
        }
    }
}
