/*
 * Drives the app's screens: the splash ad countdown, the thumb screen's pager dots, shimmering
 * button and page tap, the install-then-apply button for the lock app, the detail screen's
 * one-time swipe tour, and a spinner view's margins. Four helpers serve all the tests. field reads
 * a private field by reflection, tap clicks pager children of one class, dot reads which drawable
 * resource an ImageView was set from, and assertStarted checks the next started activity and its
 * curr_idx extra.
 */
package velvavex;

import static org.junit.Assert.*;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdSettings;
import com.sun.lock.theme1481889326.R;
import com.sytenia.mobilesafe.spinkit.ThumbSpinKitView;
import com.sytenia.mobilesafe.ui.common.btn.ShimmerBtn1;
import com.sytenia.velvavex.theme.CustomViewPager;
import com.sytenia.velvavex.theme.ThemeApplication;
import com.sytenia.velvavex.theme.ThemeDetailActivity;
import com.sytenia.velvavex.theme.ThemeSplashActivity;
import com.sytenia.velvavex.theme.ThemeThumbActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;

public class ScreensTest extends AppTest {
    /**
     * LOCK is the package that the install and apply buttons target; THUMB is compared against the
     * class names of started components.
     */
    static final String LOCK = "com.qihoo360.mobilesafe.applock", THUMB = ThemeThumbActivity.class.getName();

    /**
     * getDeclaredField looks only at c itself, so c must be the class that declares the field (for
     * example ViewPager for mScroller), not the runtime class of o.
     */
    static Object field(Object o, Class<?> c, String name) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    /**
     * Every matching child is clicked in child order, not just the first.
     */
    static void tap(ViewGroup pager, Class<?> page) {
        for (int i = 0; i < pager.getChildCount(); i++)
            if (page.isInstance(pager.getChildAt(i))) pager.getChildAt(i).performClick();
    }

    /**
     * getCreatedFromResId returns the resource the drawable was created from, so it can be
     * compared with R.drawable ids.
     */
    static int dot(Activity a, int id) {
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * A missing curr_idx reads as -1, so it never matches an expected index of 0 or more.
     */
    static void assertStarted(Class<?> c, int idx) {
        Intent i = nextStarted();
        assertEquals(c.getName(), i.getComponent().getClassName());
        assertEquals(idx, i.getIntExtra("curr_idx", -1));
    }

    @Test
    public void splashShowsAdCountdownThenThumbs() {
        // With fbInstalled set and an ad served, the splash shows 5 at once and 4 after 1 s;
        // nothing has started at 5 s, and the thumb screen starts at 6 s.
        ThemeApplication.fbInstalled = true;
        AdSettings.serveAd("T", "B", "Go", null, null);
        TextView text = start(ThemeSplashActivity.class, null).findViewById(R.id.text_view);
        assertEquals("5", text.getText().toString());
        idle(1000);
        assertEquals("4", text.getText().toString());
        idle(4000);
        assertNull(nextStarted());
        idle(1000);
        assertEquals(THUMB, nextStarted().getComponent().getClassName());
        // A second splash whose ad is clicked must not navigate until it pauses and resumes, and
        // only then starts the thumb screen.
        ActivityController<ThemeSplashActivity> c = buildActivity(ThemeSplashActivity.class).setup();
        ((ViewGroup) c.get().findViewById(R.id.ad_stub)).getChildAt(0).performClick();
        assertNull(nextStarted());
        c.pause().resume();
        assertEquals(THUMB, nextStarted().getComponent().getClassName());
        // With no ad served, the splash still reaches the thumb screen.
        AdSettings.reset();
        start(ThemeSplashActivity.class, null);
        assertEquals(THUMB, nextStarted().getComponent().getClassName());
    }

    @Test
    public void thumbPagesDotsShimmerAndPageTap() throws Exception {
        // frames run only as idle() advances the clock, so the shimmer is seen mid-sweep
        ShadowChoreographer.setPaused(true);
        // curr_idx 1 opens the two-page pager on its second page, so the second dot shows the
        // selected drawable; moving to page 0 swaps the dots.
        ThemeThumbActivity a = start(ThemeThumbActivity.class, new Intent().putExtra("curr_idx", 1));
        ViewPager p = a.findViewById(R.id.root_view_pager);
        assertEquals(2, p.getAdapter().getCount());
        assertEquals(1, p.getCurrentItem());
        assertEquals(R.drawable.rounded_rect_normal, dot(a, R.id.rounded_rect_one));
        assertEquals(R.drawable.rounded_rect_selected, dot(a, R.id.rounded_rect_two));
        p.setCurrentItem(0);
        assertEquals(R.drawable.rounded_rect_selected, dot(a, R.id.rounded_rect_one));
        assertEquals(R.drawable.rounded_rect_normal, dot(a, R.id.rounded_rect_two));
        ShimmerBtn1 b = a.findViewById(R.id.install_btn);
        // offset is sampled three times, 500 ms apart. Only the second and third samples are
        // checked: the offset must be positive and must grow between them.
        float[] o = new float[3];
        for (int i = 0; i < 3; i++) {
            idle(500);
            o[i] = (float) field(b, ShimmerBtn1.class, "offset");
        }
        assertTrue(0 < o[1] && o[1] < o[2]);
        // A button built in code, without XML attributes, must lay out and draw onto a 200 by 50
        // bitmap without throwing.
        ShimmerBtn1 coded = new ShimmerBtn1(a);
        coded.layout(0, 0, 200, 50);
        coded.draw(new Canvas(Bitmap.createBitmap(200, 50, Bitmap.Config.ARGB_8888)));
        // Tapping the detail fragment page must start ThemeDetailActivity with curr_idx 1.
        tap(p, ThemeDetailFragment.class);
        assertStarted(ThemeDetailActivity.class, 1);
    }

    @Test
    public void installOpensStoreThenApplyStartsLock() {
        // A fake store activity resolves the market details URL for LOCK, so the install click has
        // an activity to start.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + LOCK));
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "store";
        store.activityInfo.name = "store.Main";
        pm.addResolveInfoForIntent(market, store);
        ActivityController<ThemeThumbActivity> c = buildActivity(ThemeThumbActivity.class).setup();
        TextView b = c.get().findViewById(R.id.install_btn);
        assertEquals("Install", b.getText().toString());
        b.performClick();
        assertEquals(market.getData(), nextStarted().getData());
        PackageInfo lock = new PackageInfo();
        lock.packageName = LOCK;
        // Installing LOCK and cycling pause and resume turns the button into Apply. Apply starts
        // LOCK's VelvaVexEntryActivity with launchfrom 600 and this app's package as pluginPkg,
        // finishes the thumb activity and logs theme_apply_locker.
        pm.installPackage(lock);
        c.pause().resume();
        assertEquals("Apply", b.getText().toString());
        b.performClick();
        Intent i = nextStarted();
        assertEquals(new ComponentName(LOCK, LOCK + ".ui.VelvaVexEntryActivity"), i.getComponent());
        assertEquals(600, i.getIntExtra("launchfrom", 0));
        assertEquals(c.get().getPackageName(), i.getStringExtra("pluginPkg"));
        assertTrue(c.get().isFinishing());
        assertTrue(events().contains("theme_apply_locker 1.0"));
    }

    @Test
    public void detailTourRunsOnlyOnFirstOpen() throws Exception {
        // The first open swipes to page 1 somewhere between 700 and 900 ms and is back on page 0
        // by 2400 ms; the second open stays on page 0 throughout.
        for (int open = 0; open < 2; open++) {
            CustomViewPager p = start(ThemeDetailActivity.class, null).findViewById(R.id.root_view_pager);
            // field returns Object, so assertEquals compares boxed values, and scrollFactor has to
            // be a double for 10.0 or 1.0 to match; a float field would box to Float and fail the
            // comparison.
            assertEquals(open == 0 ? 10.0 : 1.0, field(field(p, ViewPager.class, "mScroller"), ScaledScroller.class, "scrollFactor"));
            idle(700);
            assertEquals(0, p.getCurrentItem());
            idle(200);
            assertEquals(1 - open, p.getCurrentItem());
            idle(1500);
            assertEquals(0, p.getCurrentItem());
            // On the second open, tapping the thumb page starts ThemeThumbActivity with curr_idx
            // 0, which is checked after the loop.
            if (open == 1) tap(p, ThemeThumbPage.class);
        }
        assertStarted(ThemeThumbActivity.class, 0);
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void spinnerPlacedByIndex() {
        Activity a = start(Activity.class, null);
        RelativeLayout l = new RelativeLayout(a);
        a.setContentView(l);
        ThumbSpinKitView v = new ThumbSpinKitView(a, Robolectric.buildAttributeSet().addAttribute(R.attr.index, "4").build());
        l.addView(v);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) v.getLayoutParams();
        assertEquals(200, lp.leftMargin);
        assertEquals(100, lp.topMargin);
    }
}
