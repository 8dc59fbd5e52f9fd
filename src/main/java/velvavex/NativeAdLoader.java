/*
 * Shows the theme slot's ad inside a container. loadAd asks the AdManager singleton for the ad
 * with this object as the callback. A ready ad becomes the container's only child, no ad empties
 * the container, and every result is passed on to the optional callback.
 */
package velvavex;

import android.view.View;
import android.view.ViewGroup;

import com.sytenia.velvavex.theme.ThemeApplication;

/**
 * Shows the theme slot's native ad in a container. A further callback, when given, hears the
 * same results.
 */
public class NativeAdLoader implements AdCallback {
    private final ViewGroup container;
    private final AdCallback callback;

    public NativeAdLoader(String packageName, ViewGroup container, AdCallback callback, boolean active,
            boolean unused) {
        this.container = container;
        this.callback = callback;
        // Visibility is set at construction, so an inactive container stays hidden even after an
        // ad arrives.
        setActive(active);
    }

    /** mode is the network: AdHelper.QUERY_TYPE_FACEBOOK or AdHelper.QUERY_TYPE_GOOGLE. */
    public void loadAd(int mode) {
        // Uses the application context, so the singleton never holds an activity.
        AdManager.getInstance(ThemeApplication.getAppContext()).loadAd(AdHelper.QUERY_TYPE_THEME, this, mode);
    }

    public void setActive(boolean active) {
        container.setVisibility(active ? View.VISIBLE : View.GONE);
    }

    public void destroy() {
        AdManager.getInstance(ThemeApplication.getAppContext()).removeCallback(AdHelper.QUERY_TYPE_THEME);
        // The callback is removed before the views, so the container is emptied only after this
        // object is unregistered.
        container.removeAllViews();
    }

    @Override
    public void onNoAd() {
        container.removeAllViews();
        if (callback != null) {
            callback.onNoAd();
        }
    }

    @Override
    public void onAdReady(View ads) {
        // Clearing first means a later ad replaces the earlier one instead of stacking below it.
        container.removeAllViews();
        container.addView(ads);
        if (callback != null) {
            callback.onAdReady(ads);
        }
    }

    @Override
    public void onAdLoaded() {
        // Only forwarded; the container is not changed until onAdReady.
        if (callback != null) {
            callback.onAdLoaded();
        }
    }
}
