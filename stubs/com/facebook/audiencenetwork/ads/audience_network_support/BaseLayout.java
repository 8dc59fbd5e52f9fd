// Stand-in for the Facebook Audience Network SDK: a layout holding a native ad and its settings.
package com.facebook.audiencenetwork.ads.audience_network_support;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.NativeAd;

import org.json.JSONObject;

public class BaseLayout extends RelativeLayout {
    public Context m_context;
    public ViewGroup m_parent;
    public NativeAd m_native_ad;
    public JSONObject m_properties;

    public BaseLayout(Context context, ViewGroup parent, NativeAd nativeAd, JSONObject properties) {
        super(context);
        m_context = context;
        m_parent = parent;
        m_native_ad = nativeAd;
        m_properties = properties;
    }
}
