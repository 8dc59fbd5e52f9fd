/*
 * Reacts to the splash-screen ad load. An error logs its code and moves straight on to the thumb
 * activity, and a successful load starts a visible countdown. A click sets a flag so the activity
 * navigates when it resumes.
 */
package velvavex;

import android.os.Message;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.sytenia.velvavex.theme.ThemeSplashActivity;

public class SplashAdListener implements AdListener {
    final ThemeSplashActivity activity;

    public SplashAdListener(ThemeSplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        StatsLogger.logEvent("theme_query_fb_startup__error_" + error.getErrorCode(), 1);
        ThemeSplashActivity.openThumbActivityFrom(this.activity);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Marking the ad loaded stops the splash timeout from navigating away on its own.
        ThemeSplashActivity.setAdLoaded(this.activity, true);
        Message msg = ThemeSplashActivity.getHandler(this.activity).obtainMessage();
        // The countdown starts at 5: the text shows 5 now, and the handler receives 5 one second
        // later.
        msg.obj = 5;
        ThemeSplashActivity.showText(this.activity, String.valueOf(msg.obj));
        ThemeSplashActivity.getHandler(this.activity).sendMessageDelayed(msg, 1000);
        StatsLogger.logEvent("theme_query_fb_startup_loaded", 1);
    }

    @Override
    public void onAdClicked(Ad ad) {
        ThemeSplashActivity.setNavigateOnResume(this.activity, true);
        StatsLogger.logEvent("theme_query_fb_startup_clicked", 1);
    }
}
