/*
 * On tap, logs the pick-of-day event and shows the ad view's native ad in a dialog using the
 * view's stored context, ad and properties.
 */
package velvavex;

import android.view.View;

import com.facebook.audiencenetwork.ads.audience_network_support.NativeAdDialog;

class PickOfDayClickListener implements View.OnClickListener {
    final PickOfDayAdView adView;

    PickOfDayClickListener(PickOfDayAdView adView) {
        this.adView = adView;
    }

    @Override
    public void onClick(View v) {
        StatsLogger.logEvent("pick_of_day_clicked", 1);
        new NativeAdDialog(this.adView.m_context, this.adView.m_native_ad, this.adView.m_properties).showNativeAdDialog();
    }
}
