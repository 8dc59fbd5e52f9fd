// Stand-in for the Google Mobile Ads SDK: test hook deciding whether loads fill.
package com.google.android.gms.ads;

public final class MobileAds {
    static boolean fill;

    private MobileAds() {
    }

    /**
     * The SDK's MobileAds has no serveAds; here it decides whether stub loads fill.
     */
    public static void serveAds(boolean fill) {
        MobileAds.fill = fill;
    }
}
