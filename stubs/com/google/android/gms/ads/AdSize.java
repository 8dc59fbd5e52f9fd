// Stand-in for the Google Mobile Ads SDK: an ad's size, which the stand-in views ignore.
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Width and height are dropped; the SDK's AdSize keeps and returns them.
     */
    public AdSize(int width, int height) {
    }
}
