/*
 * Reacts to AdMob interstitial events by logging each one and sending a local broadcast. The ad is
 * shown as soon as it loads. Leaving the app through it sets AdManager's clicked flag, which
 * blocks later ad requests. Unlike the Facebook listener, it broadcasts loaded and closed actions
 * instead of a RESULT extra, and a failed load sends nothing.
 */
package velvavex;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.sytenia.velvavex.theme.ThemeApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

class GoogleInterstitialListener extends AdListener {

    final InterstitialAd interstitial;
    final AdManager owner;

    GoogleInterstitialListener(AdManager owner, InterstitialAd interstitial) {
        this.owner = owner;
        this.interstitial = interstitial;
    }

    @Override
    public void onAdLoaded() {
        StatsLogger.logEvent("theme_ad_guge_interstitial_loaded", 1);

        Intent intent = new Intent("com.velvavex.ad.loaded");
        LocalBroadcastManager
                .getInstance(ThemeApplication.getAppContext())
                .sendBroadcast(intent);

        // The loaded broadcast goes out before the ad is displayed.
        interstitial.show();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        StatsLogger.logEvent(
                "theme_ad_guge_interstitial_error_" + errorCode, 1);
    }

    @Override
    public void onAdClosed() {
        StatsLogger.logEvent("theme_ad_guge_interstitial_closed", 1);

        Intent intent = new Intent("com.velvavex.ad.closed");
        LocalBroadcastManager
                .getInstance(ThemeApplication.getAppContext())
                .sendBroadcast(intent);
    }

    @Override
    public void onAdLeftApplication() {
        // Leaving the app is treated as the click event here, so it sets the flag that stops
        // further ad loads.
        StatsLogger.logEvent("theme_ad_guge_interstitial_clicked", 1);

        Intent intent = new Intent("com.velvavex.ad.clicked");
        LocalBroadcastManager
                .getInstance(ThemeApplication.getAppContext())
                .sendBroadcast(intent);
        owner.clicked = true;
    }

    @Override
    public void onAdOpened() {
        StatsLogger.logEvent("theme_ad_guge_interstitial_displayed",
                1);

        // Opening maps to the same displayed action the Facebook listener sends, so receivers can
        // treat both networks alike.
        Intent intent = new Intent("com.velvavex.ad.displayed");
        LocalBroadcastManager
                .getInstance(ThemeApplication.getAppContext())
                .sendBroadcast(intent);
    }

}
