// Stand-in for the Facebook Audience Network SDK: takes native ad view options and ignores them.
package com.facebook.ads;

public class NativeAdViewAttributes {
    /**
     * Both settings are dropped in this stub; the SDK applies them to the ad view.
     */
    public void setAutoplay(boolean autoplay) {
    }

    public void setAutoplayOnMobile(boolean autoplayOnMobile) {
    }
}
