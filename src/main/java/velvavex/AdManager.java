/*
 * Central singleton that requests native and interstitial ads from Facebook and AdMob and routes
 * the results to per-position callbacks. Callers first call enable. loadAd then registers an
 * AdCallback under a position and starts a request, and the request's listener later fetches that
 * callback from the shared callbacks array. Facebook native data passes through the image loader
 * and the main-thread handler before a view is built. The clicked flag, set by listeners that see
 * a click, stops every later loadAd and preloadInterstitial call.
 */
package velvavex;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAd.MediaCacheFlag;
import com.sytenia.velvavex.theme.ThemeApplication;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.NativeExpressAdView;
import com.sun.lock.theme1481889326.R;

public class AdManager {

	private static volatile AdManager instance;

	Context context;

	/**
	 * False until enable is called. loadAd returns early while it is false, but
	 * preloadInterstitial does not check it.
	 */
	private boolean ready;

	/**
	 * Set to true by the click listeners and not cleared anywhere in this class.
	 */
	boolean clicked = false;
	
	AdImageLoader imageLoader;

	/**
	 * Bound to the main looper, so views built from loaded ad data are created on the UI thread.
	 */
	Handler handler = new AdMessageHandler(this,
			Looper.getMainLooper());

	/**
	 * Maps position to the AdCallback registered by loadAd. Listeners look up the current entry
	 * when their ad finishes.
	 */
	SparseArray callbacks;

	private AdManager(Context context) {
		// Keeps the application context, so the long-lived singleton holds no activity.
		this.context = context.getApplicationContext();
		callbacks = new SparseArray();
		ready = false;
		int width = this.context.getResources().getDimensionPixelSize(R.dimen.advertisement_image_width);
		int height = this.context.getResources().getDimensionPixelSize(R.dimen.advertisement_image_height);
		imageLoader = new AdImageLoader(this.context, width, height);
		AdImageCache cache = new AdImageCache(this.context,"AdImages");
		imageLoader.setCache(cache);
	}

	public void dispatchNoAd(int id) {
		AdCallback callback = (AdCallback) callbacks.get(id);
		if (callback != null) {
			callback.onNoAd();
		}
	}

	public static AdManager getInstance(Context context) {
		// Double-checked locking on the volatile field creates one instance. The context passed on
		// later calls is ignored.
		if (instance == null) {
			synchronized (AdManager.class) {
				if (instance == null)
					instance = new AdManager(context);
			}
		}
		return instance;
	}

	public void enable() {
		ready = true;
	}

	public void loadAd(int position, AdCallback callback,int type) {

		// Counted before the guards, so this event also includes rejected queries.
		StatsLogger.logEvent("theme_query_ad", 1);
		if (clicked || !(NetworkUtils.isWifiConnected(context) || NetworkUtils.isMobileConnected(context))) {
			StatsLogger.logEvent("theme_query_ad_not_net", 1);
			return;
		}
		
		if (!ready) {
			StatsLogger.logEvent("theme_query_ad_ready", 1);
			return;
		}

		// The callback is registered only once the guards pass. A later call for the same position
		// replaces it.
		callbacks.put(position, callback);
		
		// Type 2 goes to an AdMob express ad and type 1 to a Facebook native ad. Other types
		// register the callback but request nothing.
		if(type == AdHelper.QUERY_TYPE_GOOGLE)
		{
			loadGoogleExpressAd(position);	
		}else if(type == AdHelper.QUERY_TYPE_FACEBOOK)
		{
			StatsLogger.logEvent("theme_query_fb", 1);
			// position must be a key in AdHelper.adIds (132 or 200); any other key yields a null
			// placement id.
			NativeAd facebookAd = new NativeAd(context, (String) AdHelper.adIds.get(position));
			facebookAd.setAdListener(new FbNativeAdListener(this, position, facebookAd));
			facebookAd.loadAd(MediaCacheFlag.ALL);
		}
	}

	/**
	 * Requests a fixed 320 by 160 express ad using the AdMob unit id for this position. Exceptions
	 * from loadAd are only printed.
	 */
	final void loadGoogleExpressAd(final int position) {
		StatsLogger.logEvent("theme_query_ad_guge", 1);
		NativeExpressAdView adView = new NativeExpressAdView(context);
		adView.setVisibility(View.VISIBLE);
		adView.setAdSize(new AdSize(320, 160));
		adView.setAdListener(new GoogleExpressAdListener(this,position,adView));
		AdRequest.Builder builder = new AdRequest.Builder();
		adView.setAdUnitId((String) AdHelper.adUnitIds.get(position));
		try {
			adView.loadAd(builder.build());
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	public void removeCallback(int id) {
		callbacks.remove(id);
	}

	/**
	 * Applies the same clicked and network guards as loadAd, but not the ready flag, and always
	 * uses fullscreen position 200.
	 */
	public void preloadInterstitial() {
		if (clicked
				|| !(NetworkUtils.isWifiConnected(context) || NetworkUtils
						.isMobileConnected(context))) {
			return;
		}

		loadInterstitial(AdHelper.QUERY_TYPE_FULLSCREEN);

	}

	private void loadInterstitial(int position) {

		StatsLogger.logEvent("theme_ad_interstitial_query", 1);
		
		// Pick AdMob or Facebook depending on the parity of the current time
		if (System.currentTimeMillis() % 2 == 0) {
			
			// If AdMob setup throws, receivers still get a failed result of 0 through a local
			// broadcast.
			try {
				loadGoogleInterstitial(position);
			} catch (Throwable e) {
				
				Intent intent = new Intent("com.velvavex.ad.RESULT");
				intent.putExtra("key_ad_result", 0);
				LocalBroadcastManager.getInstance(ThemeApplication.getAppContext()).sendBroadcast(intent);
			}
			
		} else {
			
			// Odd milliseconds, for example 1001 % 2 == 1, land here. The ad is kept in the field
			// so FbInterstitialListener can show and destroy it.
			StatsLogger.logEvent("theme_ad_interstitial_query_fb", 1);
			interstitialAd = new InterstitialAd(context, (String) AdHelper.adIds.get(position));
			interstitialAd.setAdListener(new FbInterstitialListener(this));
			interstitialAd.loadAd();
		}
	}

	/**
	 * The Facebook interstitial currently loading or shown, or null when there is none. The AdMob
	 * interstitial is held only by its listener.
	 */
	InterstitialAd interstitialAd;

	/**
	 * Destroys and clears the Facebook interstitial. Exceptions from destroy are swallowed.
	 */
	public void destroyInterstitial() {
		try {
			if (interstitialAd != null) {
				interstitialAd.destroy();
				interstitialAd = null;
			}
		} catch (Exception e) {

		}
	}

	private void loadGoogleInterstitial(int position) {
		StatsLogger.logEvent("theme_ad_guge_interstitial_query", 1);
		
		// A local instance, separate from the Facebook field. GoogleInterstitialListener keeps the
		// reference it needs to show the ad.
		com.google.android.gms.ads.InterstitialAd interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
		interstitialAd.setAdUnitId((String) AdHelper.adUnitIds.get(position));
		AdRequest adRequest = new AdRequest.Builder()
		.build();
		interstitialAd.setAdListener(new GoogleInterstitialListener(this, interstitialAd));
		interstitialAd.loadAd(adRequest);
		
	}
	
}
