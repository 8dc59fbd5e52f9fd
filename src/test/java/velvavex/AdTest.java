/*
 * Checks the ad flow end to end: AdManager's Facebook and Google paths, the detail screen's ad
 * container, the back-press interstitial on the thumb screen, the image cache across the activity
 * lifecycle, and the rewarded and app-install adapters. Most tests record callbacks or broadcasts
 * in got, in arrival order, then compare the whole list, so the order and the count of events both
 * matter.
 */
package velvavex;

import static com.sytenia.velvavex.theme.ThemeDetailActivity.getViewPager;
import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.NativeExpressAdView;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;
import com.sun.lock.theme1481889326.R;
import com.sytenia.velvavex.theme.ThemeApplication;
import com.sytenia.velvavex.theme.ThemeDetailActivity;
import com.sytenia.velvavex.theme.ThemeThumbActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystem;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AdTest extends AppTest {
    /**
     * Cleared by neither test nor reset; each test gets a new instance, so the list starts empty.
     */
    final List<Object> got = new ArrayList<>();
    final AdCallback rec = new AdCallback() {
        public void onNoAd() { got.add("noAd"); }
        public void onAdReady(View v) { got.add(v); }
        public void onAdLoaded() { got.add("loaded"); }
    };

    static AdManager ads() {
        return AdManager.getInstance(getApplication());
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    View loadFacebookAd() throws Exception {
        AdSettings.serveAd("T", "B", "Go", IMAGE, IMAGE);
        ads().loadAd(AdHelper.QUERY_TYPE_THEME, rec, AdHelper.QUERY_TYPE_FACEBOOK);
        // The ad is decoded off the main thread, so the test waits for the first callback rather
        // than idling once.
        waitFor(() -> !got.isEmpty());
        // Expects the first callback to be onAdReady with the ad view; a "noAd" string here would
        // fail the cast.
        return (View) got.get(0);
    }

    @Test
    public void detailScreenShowsFacebookAdUntilThirdPage() throws Exception {
        ThemeApplication.fbInstalled = true;
        AdSettings.serveAd("T", "B", "Go", IMAGE, IMAGE);
        // Set directly so the pager has its third page without waiting for the config fetch.
        RecoConfig.getInstance().loaded = true;
        ThemeDetailActivity a = start(ThemeDetailActivity.class, new Intent());
        ViewGroup c = a.findViewById(R.id.container);
        waitFor(() -> c.getChildCount() > 0);
        View ad = c.getChildAt(0);
        assertEquals(asList("T", "B", "Go", View.VISIBLE),
                asList(text(ad, R.id.name), text(ad, R.id.des), text(ad, R.id.btn), c.getVisibility()));
        // Page index 2 is the third page; the container is expected to hide there.
        getViewPager(a).setCurrentItem(2);
        assertEquals(View.GONE, c.getVisibility());
    }

    @Test
    public void facebookErrorFallsBackToGoogleExpressAd() {
        MobileAds.serveAds(true);
        // No Facebook ad is served, so the Facebook request fails.
        ads().loadAd(AdHelper.QUERY_TYPE_THEME, rec, AdHelper.QUERY_TYPE_FACEBOOK);
        idle(0);
        // Expects exactly onAdLoaded followed by onAdReady with a Google express view, and no noAd
        // in between.
        assertEquals(2, got.size());
        assertEquals("loaded", got.get(0));
        assertTrue(got.get(1) instanceof NativeExpressAdView);
    }

    @Test
    public void adWithoutCoverShowsNothing() throws Exception {
        // The cover's file does not exist, so IoUtils.readAll returns null and the cover arrives
        // as null.
        AdSettings.serveAd("T", "B", "Go", IMAGE, IMAGE + ".missing");
        ads().loadAd(AdHelper.QUERY_TYPE_THEME, rec, AdHelper.QUERY_TYPE_FACEBOOK);
        // Waits for AdManager to log under ADManager, which marks that the result was handled.
        waitFor(() -> !ShadowLog.getLogsForTag("ADManager").isEmpty());
        // A missing cover yields no callback at all, not even noAd.
        assertTrue(got.isEmpty());
    }

    @Test
    public void closeHidesAdAndTapBlocksLaterLoads() throws Exception {
        View ad = loadFacebookAd();
        ad.findViewById(R.id.close).performClick();
        assertEquals(View.GONE, ad.getVisibility());
        // Closing reports noAd once, after the earlier ready view.
        assertEquals(asList(ad, "noAd"), got);
        ad.findViewById(R.id.ad_root).performClick();
        // A tap on the ad also reports noAd and sets clicked.
        assertEquals(asList(ad, "noAd", "noAd"), got);
        assertTrue(ads().clicked);
        ads().loadAd(AdHelper.QUERY_TYPE_THEME, null, AdHelper.QUERY_TYPE_FACEBOOK);
        // Loading with a null callback keeps rec registered for the slot.
        assertSame(rec, ads().callbacks.get(AdHelper.QUERY_TYPE_THEME));
        // Only the first load logged a Facebook query, so the load after the click made none.
        assertEquals(1, Collections.frequency(events(), "theme_query_fb 1.0"));
    }

    void back(ThemeThumbActivity a, int parity) {
        // Idles 1 ms when needed so the clock's millisecond parity matches, since the test expects
        // the back press to take a different path on even and odd times.
        if (ShadowSystem.currentTimeMillis() % 2 != parity) idle(1);
        a.onBackPressed();
        idle(0);
    }

    @Test
    @Config(instrumentedPackages = "velvavex") // else AdManager reads the real clock, not the paused one
    public void backOnThumbScreenShowsInterstitialByClock() {
        LocalBroadcastManager.getInstance(getApplication()).registerReceiver(new BroadcastReceiver() {
            public void onReceive(Context c, Intent i) {
                // substring(16) strips "com.velvavex.ad.", so a loaded action with no
                // key_ad_result extra is recorded as "loaded-1".
                got.add(i.getAction().substring(16) + i.getIntExtra("key_ad_result", -1));
            }
        }, new IntentFilter() {{
            for (String s : "loaded displayed RESULT".split(" ")) addAction("com.velvavex.ad." + s);
        }});
        ThemeThumbActivity a = start(ThemeThumbActivity.class, new Intent());
        MobileAds.serveAds(true);
        back(a, 0);
        // An even clock with Google serving gives a loaded and then a displayed broadcast.
        assertEquals(asList("loaded-1", "displayed-1"), got);
        got.clear();
        AdSettings.serveAd("T", "B", "Go", IMAGE, IMAGE);
        back(a, 1);
        // An odd clock with a Facebook ad gives RESULT with 1, then displayed.
        assertEquals(asList("RESULT1", "displayed-1"), got);
        got.clear();
        AdSettings.reset();
        back(a, 1);
        // With no Facebook ad, an odd clock reports RESULT with 0 and nothing is displayed.
        assertEquals(asList("RESULT0"), got);
    }

    @Test
    public void adImagesFollowActivityLifecycle() throws Exception {
        AdImageCache cache = ads().imageLoader.cache;
        // Not a real image; the cache stores bytes without decoding them.
        byte[] png = {1, 2, 3};
        cache.put(IMAGE, png);
        ActivityController<ThemeDetailActivity> c = Robolectric.buildActivity(ThemeDetailActivity.class).setup();
        File dir = new File(getApplication().getCacheDir(), "AdImages");
        c.pause();
        // Pausing writes the single memory entry as one file in AdImages; the write runs off the
        // main thread, hence the wait.
        waitFor(() -> dir.list() != null && dir.list().length == 1);
        c.stop().destroy();
        // Destroy empties memory, so the entry disappears from get.
        waitFor(() -> cache.get(IMAGE) == null);
        Robolectric.buildActivity(ThemeDetailActivity.class).create();
        // A new create reads the file back into memory with the same bytes.
        waitFor(() -> cache.get(IMAGE) != null);
        assertArrayEquals(png, cache.get(IMAGE));
    }

    @Test
    public void rewardedEventsReachAdapterListener() {
        AbstractAdViewAdapter ad = new AbstractAdViewAdapter();
        // The proxy records each listener method's name, plus whether the adapter still held its
        // rewarded ad at that moment, followed by the call's arguments.
        ad.initialize((MediationRewardedVideoAdListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {MediationRewardedVideoAdListener.class}, (p, m, args) -> {
                    got.add(m.getName() + (ad.getRewardedVideoAd() != null));
                    got.addAll(asList(args));
                    return null;
                }));
        AbstractAdViewAdapter.setRewardedVideoAd(ad, new InterstitialAd(getApplication()));
        RewardItem item = new RewardItem() {
            public String getType() { return "coin"; }
            public int getAmount() { return 1; }
        };
        RewardedAdListenerAdapter l = new RewardedAdListenerAdapter(ad);
        l.onRewarded(item);
        l.onRewardedVideoAdFailedToLoad(3);
        l.onRewardedVideoAdLeftApplication();
        l.onRewardedVideoAdLoaded();
        l.onRewardedVideoAdOpened();
        l.onRewardedVideoStarted();
        l.onRewardedVideoAdClosed();
        // Each rewarded event is expected on the matching adapter-listener method with the adapter
        // as its first argument, and the ad is still set when closing is forwarded.
        assertEquals(asList("onRewardedtrue", ad, item, "onAdFailedToLoadtrue", ad, 3,
                "onAdLeftApplicationtrue", ad, "onAdLoadedtrue", ad, "onAdOpenedtrue", ad,
                "onVideoStartedtrue", ad, "onAdClosedtrue", ad), got);
        // After closing, the adapter no longer holds the rewarded ad.
        assertNull(ad.getRewardedVideoAd());
    }

    @Test
    public void appInstallMapperCopiesAdAndBindsNativeAdView() {
        NativeAd.Image icon = new NativeAd.Image() {};
        List<NativeAd.Image> images = asList(icon);
        // An array, so the anonymous ad sees the later change to null.
        String[] storeAndPrice = {"S", "P"};
        NativeAppInstallAd ad = new NativeAppInstallAd() {
            public CharSequence getHeadline() { return "H"; }
            public List<NativeAd.Image> getImages() { return images; }
            public CharSequence getBody() { return "B"; }
            public NativeAd.Image getIcon() { return icon; }
            public CharSequence getCallToAction() { return "C"; }
            public Double getStarRating() { return 4.5; }
            public CharSequence getStore() { return storeAndPrice[0]; }
            public CharSequence getPrice() { return storeAndPrice[1]; }
        };
        AdmobAppInstallAdMapper m = new AdmobAppInstallAdMapper(ad);
        assertEquals(asList("H", "B", "C", "S", "P", 4.5, icon, images, true, true),
                asList(m.getHeadline(), m.getBody(), m.getCallToAction(), m.getStore(), m.getPrice(),
                        m.getStarRating(), m.getIcon(), m.getImages(), m.getOverrideImpressionRecording(),
                        m.getOverrideClickHandling()));
        NativeAdView v = new NativeAdView(getApplication());
        m.trackView(v);
        // A plain View must be ignored without throwing.
        m.trackView(new View(getApplication()));
        assertSame(ad, v.getNativeAd());
        // store and price are optional
        storeAndPrice[0] = storeAndPrice[1] = null;
        m = new AdmobAppInstallAdMapper(ad);
        assertEquals(asList("H", null, null), asList(m.getHeadline(), m.getStore(), m.getPrice()));
    }
}
