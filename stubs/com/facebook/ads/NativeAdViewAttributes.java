// Stand-in for the Facebook Audience Network SDK: stores native ad view options.
package com.facebook.ads;

public class NativeAdViewAttributes {
    private boolean autoplay;
    private boolean autoplayOnMobile;

    public void setAutoplay(boolean autoplay) {
        this.autoplay = autoplay;
    }

    public void setAutoplayOnMobile(boolean autoplayOnMobile) {
        this.autoplayOnMobile = autoplayOnMobile;
    }
}
