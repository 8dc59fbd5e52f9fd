// Stand-in for the Facebook Audience Network SDK: test hook holding the ad to serve.
package com.facebook.ads;

public final class AdSettings {
    static boolean serving;
    static String title;
    static String body;
    static String callToAction;
    static String iconUrl;
    static String coverUrl;

    private AdSettings() {
    }

    /**
     * The SDK's AdSettings has no serveAd or reset; here they set what every stub ad load fills
     * with.
     */
    public static void serveAd(String title, String body, String callToAction, String iconUrl, String coverUrl) {
        AdSettings.title = title;
        AdSettings.body = body;
        AdSettings.callToAction = callToAction;
        AdSettings.iconUrl = iconUrl;
        AdSettings.coverUrl = coverUrl;
        serving = true;
    }

    public static void reset() {
        serving = false;
        title = null;
        body = null;
        callToAction = null;
        iconUrl = null;
        coverUrl = null;
    }
}
