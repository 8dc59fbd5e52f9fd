// Stand-in for the Facebook Audience Network SDK: a template view that shows the served ad.
package com.facebook.audiencenetwork.ads.audience_network_support;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdViewAttributes;

import org.json.JSONObject;

public class NativeAdTemplateView extends RelativeLayout {
    public enum Type { HEIGHT_100, HEIGHT_300, HEIGHT_400 }

    public NativeAdViewAttributes properties;

    private final NativeAd nativeAd;
    private AdListener listener;

    public NativeAdTemplateView(Context context, String placementId, Type type, JSONObject params) {
        super(context);
        nativeAd = new NativeAd(context, placementId);
        nativeAd.setAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError error) {
                if (listener != null) {
                    listener.onError(ad, error);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                TextView text = new TextView(getContext());
                text.setText(nativeAd.getAdTitle() + "\n" + nativeAd.getAdBody());
                addView(text);
                nativeAd.registerViewForInteraction(NativeAdTemplateView.this);
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
                if (listener != null) {
                    listener.onAdClicked(ad);
                }
            }
        });
        nativeAd.loadAd();
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }
}
