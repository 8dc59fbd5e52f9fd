/*
 * Reacts to Facebook interstitial events for AdManager by logging each event and announcing it
 * with a local broadcast. A load shows the ad at once, and an error or dismissal destroys it
 * through AdManager. A click sets the shared clicked flag, which stops further ad requests.
 * Receivers of the RESULT action get key_ad_result 1 on load and 0 on error.
 */
package velvavex;

import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;
import com.sytenia.velvavex.theme.ThemeApplication;

class FbInterstitialListener implements InterstitialAdListener {
    final AdManager owner;

    FbInterstitialListener(AdManager owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClicked(Ad ad) {
        StatsLogger.logEvent("theme_ad_interstitial_clicked", 1);

        Intent intent = new Intent("com.velvavex.ad.clicked");
        LocalBroadcastManager.getInstance(
                ThemeApplication.getAppContext()).sendBroadcast(intent);
        owner.clicked = true;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        StatsLogger.logEvent("theme_ad_interstitial_loaded", 1);

        // The field may already have been cleared by destroyInterstitial. In that case nothing is
        // shown and no result is sent.
        if (owner.interstitialAd != null) {
            Intent intent = new Intent("com.velvavex.ad.RESULT");
            intent.putExtra("key_ad_result", 1);
            LocalBroadcastManager.getInstance(
                    ThemeApplication.getAppContext()).sendBroadcast(intent);
            owner.interstitialAd.show();
        }
    }

    @Override
    public void onError(Ad ad, AdError error) {
        // The error code is part of the event name; for example, code 1001 logs
        // theme_ad_interstitial_query_error_1001.
        StatsLogger.logEvent(
                "theme_ad_interstitial_query_error_" + error.getErrorCode(), 1);
        owner.destroyInterstitial();

        Intent intent = new Intent("com.velvavex.ad.RESULT");

        intent.putExtra("key_ad_result", 0);
        LocalBroadcastManager.getInstance(
                ThemeApplication.getAppContext()).sendBroadcast(intent);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        StatsLogger.logEvent("theme_ad_interstitial_displayed", 1);

        Intent intent = new Intent("com.velvavex.ad.displayed");
        LocalBroadcastManager.getInstance(
                ThemeApplication.getAppContext()).sendBroadcast(intent);
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        StatsLogger.logEvent("theme_ad_interstitial_dismissed", 1);

        Intent intent = new Intent("com.velvavex.ad.dismissed");
        LocalBroadcastManager.getInstance(
                ThemeApplication.getAppContext()).sendBroadcast(intent);
        // Clears AdManager's field, so the next preload creates a fresh ad.
        owner.destroyInterstitial();
    }
}
