/*
 * Checks the recommendation config against JSON from a server set up by serve. load serves a
 * version 7 body with the given items at /c and a version 9 body with no items at /e. It rebuilds
 * the RecoConfig singleton against /c, then leaves the property on /e for any later fetch. The
 * tests check that a loaded config survives later answers, that ThemeDetailActivity gains a third
 * page, and how the theme and ad cards on that page react to clicks. restoreUrl puts the property
 * back after every test, so one test's server address does not carry into the next.
 */
package velvavex;

import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static com.sytenia.velvavex.theme.ThemeDetailActivity.getPages;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.facebook.ads.AdSettings;
import com.squareup.picasso.Picasso;
import com.sytenia.velvavex.theme.ThemeDetailActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.util.Map;

public class RecoTest extends AppTest {
    /**
     * Holds the property's value as the class loads; the first test also points the loader back at
     * it after /c and expects the fetched items to stay.
     */
    static final String CLOSED = System.getProperty("reco.config.url");

    @After
    public void restoreUrl() {
        System.setProperty("reco.config.url", CLOSED);
    }

    /**
     * The property must be set before getInstance, because the fresh instance fetches from it, and
     * clearing the static instance field by reflection is what forces a new instance and a new
     * fetch. Switching to /e only once loaded is true keeps that first fetch on /c: load(item(1,
     * "p.a")) yields version 7 with one item, while a later refetch sees version 9 and no items.
     */
    RecoConfig load(String items) throws Exception {
        String base = serve(Map.of("/c", ("{\"version\":7,\"items\":[" + items + "]}").getBytes(), "/e", "{\"version\":9,\"items\":[]}".getBytes()));
        System.setProperty("reco.config.url", base + "/c");
        Field f = RecoConfig.class.getDeclaredField("instance");
        f.setAccessible(true);
        f.set(null, null);
        RecoConfig c = RecoConfig.getInstance();
        waitFor(() -> c.loaded);
        System.setProperty("reco.config.url", base + "/e");
        return c;
    }

    /**
     * Builds one item's JSON with IMAGE, "?" and the package as its image URL; item(1, "p.a")
     * gives imageUrl IMAGE?p.a, so each item asks for its own image.
     */
    static String item(int type, String pkg) {
        return "{\"type\":" + type + ",\"packageName\":\"" + pkg + "\",\"imageUrl\":\"" + IMAGE + "?" + pkg + "\"}";
    }

    /**
     * Runs a fresh loader on the same config and blocks until the task reports FINISHED, so the
     * next assertions see what that fetch left behind.
     */
    static void refetch(RecoConfig c) throws Exception {
        AsyncTask t = new RecoConfigLoader(c).execute();
        waitFor(() -> t.getStatus() == AsyncTask.Status.FINISHED);
    }

    /**
     * A RecyclerView has no child views until it is measured and laid out, so the page gets a
     * fixed 480 by 1600 frame first. i is the on-screen child index, and the result is cast
     * unchecked to whatever holder type the caller names.
     */
    static <T> T holder(ViewGroup page, int i) {
        page.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(1600, EXACTLY));
        page.layout(0, 0, 480, 1600);
        return (T) ((RecyclerView) page).getChildViewHolder(page.getChildAt(i));
    }

    @Test
    public void fetchAppliesConfigKeptOnEmptyOrFailedAnswerAndThumbLoaderWarmsImages() throws Exception {
        RecoConfig c = load(item(1, "p.a") + "," + item(2, "p.b"));
        assertEquals(7, c.version);
        // Matches the name, space, value form that AppEventsLogger.logEvent writes, here with
        // value 1.0.
        assertTrue(events().contains("reco_remote_config_version_7 1.0"));
        // /e answers version 9 with no items, yet the version stays 7, so an empty answer leaves
        // the loaded config as it was.
        refetch(c);
        assertEquals(7, c.version);
        // After a fetch against the property's starting value, loaded must still be set, and both
        // items must keep their type, package and URL.
        System.setProperty("reco.config.url", CLOSED);
        refetch(c);
        assertTrue(c.loaded);
        assertEquals(2, c.getItemCount());
        assertEquals("p.a", c.getItem(0).packageName);
        assertEquals(IMAGE + "?p.a", c.getItem(0).imageUrl);
        assertEquals(1, c.getItem(0).type);
        assertEquals(2, c.getItem(1).type);
        // ThumbLoader.load counts as done once Picasso's cache snapshot holds more entries than it
        // did before the call.
        Picasso picasso = Picasso.with(RuntimeEnvironment.getApplication());
        int before = picasso.getSnapshot().size;
        ThumbLoader.load();
        waitFor(() -> picasso.getSnapshot().size > before);
    }

    @Test
    public void detailHasThirdPageOnceConfigLoaded() throws Exception {
        // The config built at app start logs reco_remote_config_empty, and with no items the
        // detail screen has two pages; once one item is loaded it has three.
        waitFor(() -> events().contains("reco_remote_config_empty 1.0"));
        assertEquals(2, getPages(start(ThemeDetailActivity.class, new Intent())).size());
        load(item(1, "p.a"));
        assertEquals(3, getPages(start(ThemeDetailActivity.class, new Intent())).size());
    }

    @Test
    public void themeCardStartsInstalledThemeElseOpensStore() throws Exception {
        // p.i is registered as installed, while p.m only resolves through a market details intent
        // to a fake store activity, so the two cards take different branches.
        load(item(1, "p.i") + "," + item(1, "p.m"));
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addPackage("p.i");
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.A";
        pm.addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=p.m")), store);
        // curr_idx 2 opens the detail screen on the third page, the one getPages returns at index
        // 2.
        ViewGroup page = (ViewGroup) getPages(start(ThemeDetailActivity.class, new Intent().putExtra("curr_idx", 2))).get(2);
        CardViewHolder card = holder(page, 0);
        waitFor(() -> card.image.getDrawable() != null);
        // An installed package gets its ThemeSplashActivity started directly and logs no
        // start_install event; an uninstalled one gets its market URL and a start_install_ event
        // with its package.
        card.itemView.performClick();
        assertEquals("p.i/com.sytenia.velvavex.theme.ThemeSplashActivity", nextStarted().getComponent().flattenToString());
        assertFalse(events().contains("start_install_p.i 1.0"));
        page.getChildAt(1).performClick();
        assertEquals("market://details?id=p.m", nextStarted().getDataString());
        assertTrue(events().contains("start_install_p.m 1.0"));
    }

    @Test
    public void adCardJoinsOnceAdLoadsAndOpensDialog() throws Exception {
        // A type 2 item with an empty package gives an ad card, as the AdCardViewHolder cast
        // shows.
        load(item(2, ""));
        ThemeDetailActivity a = start(ThemeDetailActivity.class, new Intent());
        AdCardViewHolder card = holder((ViewGroup) getPages(a).get(2), 0);
        // No ad has been served yet, so after 100 ms the card's adStub is still empty.
        idle(100);
        assertEquals(0, card.adStub.getChildCount());
        AdSettings.serveAd("T", "B", "Go", IMAGE, IMAGE);
        // A new ExtraThemePage is built after serveAd so that its ad load sees the served ad.
        card = holder(new ExtraThemePage(a), 0);
        // The Facebook NativeAd.loadAd posts its result to the main looper, so the card stays
        // empty until idle(0) lets that post run.
        assertEquals(0, card.adStub.getChildCount());
        idle(0);
        assertTrue(card.adStub.getChildAt(0) instanceof PickOfDayAdView);
        // Clicking the ad view opens an alert dialog titled with the served ad's title, T.
        card.adStub.getChildAt(0).performClick();
        assertEquals("T", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
