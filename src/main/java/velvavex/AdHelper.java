/*
 * Holds the placement and ad unit id tables keyed by query type, and turns a loaded native ad into
 * a clickable banner view. AdMessageHandler calls createAdView with an AdViewData. The data is
 * checked, inflated into the top ad layout and filled with text and images. Listeners are then
 * attached that hide the view and report no-ad for the position stored in its tag.
 */
package velvavex;

import android.annotation.TargetApi;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytenia.velvavex.theme.ThemeApplication;
import com.sun.lock.theme1481889326.R;

import java.util.ArrayList;

public class AdHelper {
    public static final int QUERY_TYPE_GOOGLE = 2;

    public static final int QUERY_TYPE_FACEBOOK = 1;

    /**
     * Facebook placement ids keyed by query type. AdManager looks them up by position, so only
     * keys 132 and 200 resolve.
     */
    public static final SparseArray adIds = new SparseArray();

    public static final ArrayList nativeAdIds = new ArrayList();

    /**
     * AdMob ad unit ids, keyed by the same query types as adIds.
     */
    public static final SparseArray adUnitIds = new SparseArray();

    public static final int QUERY_TYPE_FULLSCREEN = 200;

    public static final int QUERY_TYPE_THEME = 132;

    static {
        adIds.put(QUERY_TYPE_THEME,
                "YOUR_FB_PLACEMENT_ID_THEME");
        adIds.put(QUERY_TYPE_FULLSCREEN,
                "YOUR_FB_PLACEMENT_ID_FULLSCREEN");

        nativeAdIds.add("YOUR_FB_PLACEMENT_ID_1");
        nativeAdIds.add("YOUR_FB_PLACEMENT_ID_2");
        nativeAdIds.add("YOUR_FB_PLACEMENT_ID_3");
        nativeAdIds.add("YOUR_FB_PLACEMENT_ID_4");

        adUnitIds.put(QUERY_TYPE_THEME, "YOUR_ADMOB_AD_UNIT_ID_THEME");
        adUnitIds.put(QUERY_TYPE_FULLSCREEN,
                "YOUR_ADMOB_AD_UNIT_ID_FULLSCREEN");
    }

    public static View createAdView(AdViewData data) {
        return inflateAdView(data, R.layout.ad_top_layout);
    }

    /**
     * Requires a background drawable and a non-empty title and description. The icon is not
     * checked, so a null icon still yields a view.
     */
    private static boolean isValid(AdViewData data) {
        if (data.getBackground() != null) {
            AdSourceData ad = data.getData();
            if (ad != null && !TextUtils.isEmpty(ad.title)
                    && !TextUtils.isEmpty(ad.description)) {
                return true;
            }
        }

        return false;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private static View inflateAdView(AdViewData data, int resid) {
        View v = null;
        if (isValid(data)) {
            v = View.inflate(ThemeApplication.getAppContext(), resid, null);
            ImageView img = (ImageView) v.findViewById(R.id.bg);
            // setBackground exists from API 16. On older devices the call throws and the
            // deprecated setBackgroundDrawable is used instead.
            try {
                img.setBackground(data.getBackground());
            } catch (Throwable t) {
                img.setBackgroundDrawable(data.getBackground());
            }
            ImageView icon = (ImageView) v.findViewById(R.id.icon);
            icon.setImageDrawable(data.getIcon());
            TextView name = (TextView) v.findViewById(R.id.name);
            TextView des = (TextView) v.findViewById(R.id.des);
            TextView btn = (TextView) v.findViewById(R.id.btn);
            btn.setMaxLines(1);
            btn.setPadding(0, 0, 0, 0);
            AdSourceData ad = data.getData();
            name.setText(ad.title);
            des.setText(ad.description);
            // Writes the default download label back into the source data, so later reads of
            // btnName see the same text.
            if (TextUtils.isEmpty(ad.btnName)) {
                ad.btnName = ThemeApplication.getAppContext().getString(
                        R.string.skin_start_download);
            }
            btn.setText(ad.btnName);
            // Tapping the body hides the view as INVISIBLE and keeps its space, while the close
            // button hides it as GONE.
            v.setOnClickListener(new AdHideInvisibleListener(v));
            v.findViewById(R.id.close).setOnClickListener(
                    new AdHideGoneListener(v));
            v.invalidate();
        } else {
            // Invalid data yields null, which AdMessageHandler checks before calling back.
            Log.e("ADManager", "ad data illegal");
        }
        return v;
    }
}
