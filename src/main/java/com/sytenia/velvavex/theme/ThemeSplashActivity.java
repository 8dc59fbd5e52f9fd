/*
 * Full-screen splash that may show a Facebook native ad and then moves on to ThemeThumbActivity.
 * loadAd() adds the ad view only when the Facebook app is installed and a Wi-Fi or mobile
 * connection is up. It then posts a SplashTimeoutRunnable after 4000 ms with an ad or 800 ms
 * without. The static methods let helpers such as SplashAdListener, SplashCountdownHandler and the
 * timeout runnable read or set the adLoaded and navigateOnResume flags, show text and open the
 * next activity.
 */
package com.sytenia.velvavex.theme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.audiencenetwork.ads.audience_network_support.NativeAdTemplateView;
import com.sun.lock.theme1481889326.R;

import org.json.JSONObject;

import velvavex.AdHelper;
import velvavex.NetworkUtils;
import velvavex.SplashTimeoutRunnable;
import velvavex.SplashAdListener;
import velvavex.SplashCountdownHandler;

public class ThemeSplashActivity extends Activity {

    /**
     * Set only when the ad view was added; it chooses the 4000 ms or 800 ms timeout.
     */
    private boolean adShown = false;
    /**
     * Changed only through setAdLoaded() and read through isAdLoaded(); loadAd() does not touch
     * it.
     */
    private boolean adLoaded = false;
    /**
     * When true, the next onResume() opens ThemeThumbActivity, so navigation can wait until the
     * activity is in the foreground.
     */
    private boolean navigateOnResume = false;
    private NativeAdTemplateView nativeAdView;
    private AdListener adListener = new SplashAdListener(this);
    private Handler handler = new SplashCountdownHandler(this, Looper.getMainLooper());

    public static void showText(ThemeSplashActivity activity, String text) {
        activity.showText(text);
    }

    public static boolean isAdLoaded(ThemeSplashActivity activity) {
        return activity.adLoaded;
    }

    public static void setAdLoaded(ThemeSplashActivity activity, boolean adLoaded) {
        activity.adLoaded = adLoaded;
    }

    public static void openThumbActivityFrom(ThemeSplashActivity activity) {
        activity.openThumbActivity();
    }

    public static void setNavigateOnResume(ThemeSplashActivity activity, boolean navigateOnResume) {
        activity.navigateOnResume = navigateOnResume;
    }

    public static Handler getHandler(ThemeSplashActivity activity) {
        return activity.handler;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);
        loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (navigateOnResume) {
            // openThumbActivity() also finishes this activity.
            openThumbActivity();
        }
    }

    @Override
    protected void onDestroy() {
        nativeAdView = null;
        // Drops the pending timeout and any countdown messages so nothing navigates after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void loadAd() {
        if (ThemeApplication.fbInstalled &&
                (NetworkUtils.isWifiConnected(this) || NetworkUtils.isMobileConnected(this))){

            // Picks an ad id from the millisecond part of the clock: for example, 12345678 ms with
            // 3 ids gives 678 % 3 = 0.
            int adIdx = (int) (System.currentTimeMillis() % 1000 % AdHelper.nativeAdIds.size());
            // Covers the negative remainder that a negative clock value would give.
            if (adIdx < 0) adIdx = 0;
            final String fbKey = (String) AdHelper.nativeAdIds.get(adIdx);
            nativeAdView = new NativeAdTemplateView(this, fbKey, NativeAdTemplateView.Type.HEIGHT_400, createAdParams());
            NativeAdViewAttributes fbParams = new NativeAdViewAttributes();
            // Autoplay is on, but not on mobile data.
            fbParams.setAutoplay(true);
            fbParams.setAutoplayOnMobile(false);
            nativeAdView.setAdListener(adListener);
            nativeAdView.setBackgroundColor(getResources().getColor(R.color.bg_transparent));
            nativeAdView.properties = fbParams;
            addAdView(nativeAdView);

            // Set as soon as the view is added, before any load result arrives.
            adShown = true;
        }

        int closeDelay;
        if (adShown)
            closeDelay = 4000;
        else
            closeDelay = 800;

        // Posted on the field's handler, so removeCallbacksAndMessages() in onDestroy() cancels
        // this timeout.
        handler.postDelayed(new SplashTimeoutRunnable(this), closeDelay);
    }

    private void openThumbActivity() {
        Intent intent = new Intent(this, ThemeThumbActivity.class);
        startActivity(intent);
        // Finishing removes the splash from the back stack, so Back from the next screen does not
        // return here.
        finish();
    }

    private void addAdView(NativeAdTemplateView nativeAd) {
        ((RelativeLayout)findViewById(R.id.ad_stub)).addView(nativeAd);
    }

    private JSONObject createAdParams() {
        return new JSONObject();
    }

    private void showText(String text) {
        // The text view is made visible before its text is set.
        TextView textTv = (TextView) findViewById(R.id.text_view);
        textTv.setVisibility(View.VISIBLE);
        textTv.setText(text);
    }
}
