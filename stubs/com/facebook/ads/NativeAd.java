// Stand-in for the Facebook Audience Network SDK: serves only the ad a test gives it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class NativeAd implements Ad {
    public enum MediaCacheFlag { NONE, ALL }

    public static class Image {
        private final String url;

        public Image(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }
    }

    private AdListener listener;
    private String title;
    private String body;
    private String callToAction;
    private String iconUrl;
    private String coverUrl;
    private View registeredView;

    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Needs no placement id or network: on the next main-looper turn it copies whatever AdSettings
     * holds at that moment, or reports no fill.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (AdSettings.serving) {
                    title = AdSettings.title;
                    body = AdSettings.body;
                    callToAction = AdSettings.callToAction;
                    iconUrl = AdSettings.iconUrl;
                    coverUrl = AdSettings.coverUrl;
                    if (listener != null) {
                        listener.onAdLoaded(NativeAd.this);
                    }
                } else if (listener != null) {
                    listener.onError(NativeAd.this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
                }
            }
        });
    }

    /**
     * The flag is ignored and no media is cached, unlike the SDK.
     */
    public void loadAd(MediaCacheFlag flag) {
        loadAd();
    }

    public String getAdTitle() {
        return title;
    }

    public String getAdBody() {
        return body;
    }

    public String getAdCallToAction() {
        return callToAction;
    }

    public Image getAdIcon() {
        return iconUrl == null ? null : new Image(iconUrl);
    }

    public Image getAdCoverImage() {
        return coverUrl == null ? null : new Image(coverUrl);
    }

    /**
     * Only replaces the view's click listener to report onAdClicked; the SDK also tracks
     * impressions and opens the ad's destination on click.
     */
    public void registerViewForInteraction(View view) {
        registeredView = view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdClicked(NativeAd.this);
                }
            }
        });
    }

    public void unregisterView() {
        if (registeredView != null) {
            registeredView.setOnClickListener(null);
            registeredView = null;
        }
    }

    @Override
    public void destroy() {
        listener = null;
    }
}
