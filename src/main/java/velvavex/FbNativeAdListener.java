/*
 * Handles one Facebook native ad that AdManager requested for a position. A loaded ad is copied
 * into an AdSourceData and handed, with the main-thread handler, to the image loader. A failed
 * load falls back to an AdMob express request for the same position. A click destroys the ad,
 * reports no-ad and sets the shared clicked flag.
 */
package velvavex;

import android.text.TextUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAd.Image;
import com.sun.lock.theme1481889326.R;

class FbNativeAdListener implements AdListener {
    final AdManager owner;
    final int position;
    final NativeAd nativeAd;

    FbNativeAdListener(AdManager owner, int position, NativeAd nativeAd) {
        this.owner = owner;
        this.position = position;
        this.nativeAd = nativeAd;
    }

    @Override
    public void onError(Ad ad, AdError error) {
        StatsLogger.logEvent("theme_query_fb_error_" + error.getErrorCode(), 1);

        owner.loadGoogleExpressAd(position);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores load events for any ad other than the one this listener was created with.
        if (ad != nativeAd) {
            StatsLogger.logEvent("theme_query_fb_not_native", 1);
            return;
        }

        StatsLogger.logEvent("theme_query_fb_loaded", 1);
        nativeAd.unregisterView();

        Image adCoverImage = nativeAd.getAdCoverImage();
        Image adIcon = nativeAd.getAdIcon();
        String callToAction = nativeAd.getAdCallToAction();
        AdSourceData data = new AdSourceData();
        data.position = position;
        data.iconUrl = adIcon.getUrl();
        data.creativesUrl = adCoverImage.getUrl();
        data.title = nativeAd.getAdTitle();
        data.description = nativeAd.getAdBody();
        data.nativeAd = nativeAd;

        // The default label, replaced by the ad's call to action when that text is non-empty.
        data.btnName = owner.context.getString(R.string.skin_start_download);
        if (!TextUtils.isEmpty(callToAction)) {
            data.btnName = callToAction;
        }
        owner.imageLoader.load(data, owner.handler);
    }

    @Override
    public void onAdClicked(Ad ad) {
        ad.destroy();
        owner.dispatchNoAd(position);
        owner.clicked = true;
        StatsLogger.logEvent("theme_query_fb_click", 1);
    }
}
