/*
 * Builds a native ad card for a RecyclerView stub: create picks a placement id, the constructor
 * starts loading, and the view adds itself to its parent only after the ad loads. Load errors are
 * ignored, so a failed ad leaves the stub empty. Tapping the card logs an event and opens the ad
 * in a dialog built from the same context, ad and properties.
 */
package velvavex;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;
import com.facebook.audiencenetwork.ads.audience_network_support.BaseLayout;
import com.sun.lock.theme1481889326.R;

import org.json.JSONException;
import org.json.JSONObject;

public class PickOfDayAdView extends BaseLayout implements AdListener {
    /**
     * Sets the click listener and the ad listener before calling loadAd, so the load result
     * reaches onAdLoaded or onError.
     */
    public PickOfDayAdView(Context context, ViewGroup parentView, NativeAd nativeAd, JSONObject properties) {
        super(context, parentView, nativeAd, properties);
        bindClickListener();
        this.m_native_ad.setAdListener(this);
        this.m_native_ad.loadAd();
    }

    public static PickOfDayAdView create(Context context, ViewGroup parent) {
        // Pick a placement id based on the current time
        long time = System.currentTimeMillis() % 1000;
        // nativeAdIds must not be empty, since a size of 0 throws ArithmeticException.
        // Example: a time ending in 568 with three ids gives index 1.
        int index = (int) (time % AdHelper.nativeAdIds.size());
        // A remainder is negative only when the clock reads before the epoch; that case is clamped
        // to the first id.
        if (index < 0) {
            index = 0;
        }
        NativeAd ad = new NativeAd(context, (String) AdHelper.nativeAdIds.get(index));
        return new PickOfDayAdView(context, parent, ad, getCustomizedAttributes());
    }

    /**
     * Builds the properties handed to the base layout and, on click, to the ad dialog. A put
     * failure is printed, and the object is returned as built so far.
     */
    private static JSONObject getCustomizedAttributes() {
        JSONObject attributes = new JSONObject();
        try {
            attributes.put("stock_image", true);
            attributes.put("stock_resource", R.drawable.bg_n);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return attributes;
    }

    @Override
    public void onError(Ad ad, AdError error) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Fills the parent with a 5 dp margin on every side, converted to pixels for the current
        // density.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        int dip = DensityUtils.dpToPx(getContext(), 5.0f);
        params.setMargins(dip, dip, dip, dip);
        setLayoutParams(params);
        this.m_parent.addView(this);
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    private void bindClickListener() {
        setOnClickListener(new PickOfDayClickListener(this));
    }
}
