// Stand-in for the Facebook Audience Network SDK: shows a native ad in a plain dialog.
package com.facebook.audiencenetwork.ads.audience_network_support;

import android.app.AlertDialog;
import android.content.Context;

import com.facebook.ads.NativeAd;

import org.json.JSONObject;

public class NativeAdDialog {
    private final Context context;
    private final NativeAd nativeAd;

    public NativeAdDialog(Context context, NativeAd nativeAd, JSONObject properties) {
        this.context = context;
        this.nativeAd = nativeAd;
    }

    public void showNativeAdDialog() {
        new AlertDialog.Builder(context)
                .setTitle(nativeAd.getAdTitle())
                .setMessage(nativeAd.getAdBody())
                .setPositiveButton("OK", null)
                .show();
    }
}
