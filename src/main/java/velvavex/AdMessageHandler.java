/*
 * Main-thread handler for AdManager. Message 1 carries AdViewData for a loaded Facebook native ad,
 * which becomes a view delivered to that position's callback. Message 0 requests an AdMob express
 * ad for position 0, and other codes are ignored.
 */
package velvavex;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.sun.lock.theme1481889326.R;

class AdMessageHandler extends Handler {
    final AdManager owner;

    AdMessageHandler(AdManager owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            AdViewData data = (AdViewData) msg.obj;
            final int position = data.getData().position;
            // If the callback was removed in the meantime, the loaded ad is dropped.
            AdCallback callback = (AdCallback) owner.callbacks.get(position);
            if (callback != null) {
                View v = AdHelper.createAdView(data);
                if (v != null) {
                    data.getData().nativeAd.registerViewForInteraction(v.findViewById(R.id.ad_root));
                    // The tag lets the hide listeners report no-ad for this position.
                    v.setTag(position);
                    StatsLogger.logEvent("theme_ad_fb_show", 1);
                    callback.onAdReady(v);
                }
            }
        } else if (msg.what == 0) {
            owner.loadGoogleExpressAd(0);
        }
    }
}
