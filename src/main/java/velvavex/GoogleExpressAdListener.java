/*
 * Reports AdMob express ad events for one position. A load passes the ad view itself to that
 * position's callback, and opening the ad counts as a click. Failures are only logged and trigger
 * no fallback request.
 */
package velvavex;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.NativeExpressAdView;

class GoogleExpressAdListener extends AdListener {
    final NativeExpressAdView adView;
    final int position;
    final AdManager owner;

    GoogleExpressAdListener(AdManager owner, int position, NativeExpressAdView adView) {
        this.owner = owner;
        this.position = position;
        this.adView = adView;
    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdFailedToLoad(int errcode) {
        StatsLogger.logEvent("theme_query_guge_err " + errcode, 1);
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdOpened() {
        StatsLogger.logEvent("theme_query_guge_open ", 1);
        // Opening the ad hides it through the callback's onNoAd and stops future requests.
        owner.dispatchNoAd(position);
        owner.clicked = true;
    }
    
    @Override
	public void onAdLoaded() {
		StatsLogger.logEvent("theme_query_guge_loaded", 1);
		
		AdCallback callback = (AdCallback) owner.callbacks.get(position);
		if (callback != null) {
			callback.onAdLoaded();
			StatsLogger.logEvent("theme_query_guge_show", 1);
			callback.onAdReady(adView);
		}
	}
}
