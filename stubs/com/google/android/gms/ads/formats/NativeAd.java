// Stand-in for the Google Mobile Ads SDK: base class for native ads.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
    public abstract static class Image {
    }
}
