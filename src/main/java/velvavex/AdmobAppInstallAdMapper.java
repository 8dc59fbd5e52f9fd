package velvavex;

import android.view.View;

import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.mediation.NativeAppInstallAdMapper;

/**
 * Copies every field at construction. Headline, body and call to action must be non-null, or
 * toString throws; store and price are optional and stay null when missing.
 */
public class AdmobAppInstallAdMapper extends NativeAppInstallAdMapper {
    private final NativeAppInstallAd appInstallAd;

    public AdmobAppInstallAdMapper(NativeAppInstallAd appInstallAd) {
        this.appInstallAd = appInstallAd;
        setHeadline(appInstallAd.getHeadline().toString());
        setImages(appInstallAd.getImages());
        setBody(appInstallAd.getBody().toString());
        setIcon(appInstallAd.getIcon());
        setCallToAction(appInstallAd.getCallToAction().toString());
        setStarRating(appInstallAd.getStarRating());
        setStore(appInstallAd.getStore() == null ? null : appInstallAd.getStore().toString());
        setPrice(appInstallAd.getPrice() == null ? null : appInstallAd.getPrice().toString());
        // Impressions and clicks are left to the ad itself. trackView binds it only to a
        // NativeAdView; other views stay unbound.
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
    }

    @Override
    public void trackView(View view) {
        if (view instanceof NativeAdView) {
            ((NativeAdView) view).setNativeAd(this.appInstallAd);
        }
    }
}
