/*
 * Full-screen activity that pages through previews in a CustomViewPager: two thumb pages always,
 * plus an extra page when RecoConfig enables it. onCreate() builds the pages and jumps to the
 * curr_idx intent extra. onResume() creates and loads a native ad once, and onAttachedToWindow()
 * schedules an automatic scroll on the first display ever. The static getters give helper classes
 * such as ThemeDetailPageListener and ThemeDetailHandler the pager, pages, handler and ad loader.
 * onDestroy() releases the thumb pages, the ad and any pending handler messages.
 */
package com.sytenia.velvavex.theme;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.view.WindowManager;

import com.sun.lock.theme1481889326.R;

import java.util.ArrayList;

import velvavex.ThemeThumbFragment;
import velvavex.ThemeThumbPage;
import velvavex.AdHelper;
import velvavex.NativeAdLoader;
import velvavex.RecoConfig;
import velvavex.ExtraThemePage;
import velvavex.ThemeDetailPageListener;
import velvavex.ThemeDetailHandler;
import velvavex.ImagePagerAdapter;
import velvavex.StatsLogger;
import velvavex.ThemePrefs;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import velvavex.BaseActivity;

public class ThemeDetailActivity extends BaseActivity {

    private CustomViewPager viewPager;
    private ImagePagerAdapter pagerAdapter;
    private NativeAdLoader adController;
    private ThemeThumbPage firstPage;
    private ThemeThumbFragment secondPage;
    private ArrayList pages;

    /**
     * Field initializers run at construction, before onCreate(), and pass this activity to both
     * helpers.
     */
    private OnPageChangeListener pageChangeListener = new ThemeDetailPageListener(this);
    private Handler handler = new ThemeDetailHandler(this, Looper.getMainLooper());

    public static NativeAdLoader getAdController(ThemeDetailActivity activity) {
        return activity.adController;
    }

    public static CustomViewPager getViewPager(ThemeDetailActivity activity) {
        return activity.viewPager;
    }

    public static Handler getHandler(ThemeDetailActivity activity) {
        return activity.handler;
    }

    public static ArrayList getPages(ThemeDetailActivity activity) {
        return activity.pages;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window flags and the no-title feature are set before setContentView(), which
        // requestWindowFeature() requires.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_detail);
        initViews();
        pagerAdapter.notifyDataSetChanged();
        StatsLogger.logEvent("theme_detail_activity_displayed", 1);
    }

    private void initViews() {
        viewPager = (CustomViewPager) findViewById(R.id.root_view_pager);
        // The factor of 10 stays only for a first display; onAttachedToWindow() sets it back to
        // 1.0 on later visits.
        viewPager.setScrollDurationFactor(10.0);

        pages = new ArrayList(2);

        firstPage = new ThemeThumbPage(this);
        pages.add(firstPage);

        secondPage = new ThemeThumbFragment(this);
        pages.add(secondPage);

        // The list holds 2 pages, or 3 when the extra page is enabled.
        if (RecoConfig.getInstance().isExtraPageEnabled()){
            ExtraThemePage thirdPage = new ExtraThemePage(this);
            pages.add(thirdPage);
        }

        pagerAdapter = new ImagePagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        // With no extra the pager opens at page 0; exceptions from setCurrentItem() are swallowed.
        setCurrentPage(getIntent().getIntExtra("curr_idx", 0));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, but only the first resume builds the loader because adController
        // stays set.
        initAdController();
    }

    @Override
    protected void onDestroy() {
        firstPage.release();
        secondPage.release();
        if (adController != null) {
            adController.destroy();
        }
        // Drops pending messages such as the delayed auto scroll so none arrive after destroy.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        SharedPreferences sp = ThemePrefs.getThemePreferences();
        // On the first display ever, message 1 reaches the handler after 800 ms. The flag is saved
        // at once, so later visits skip this and restore normal scroll speed.
        if (!sp.getBoolean("PREF_SCROLLED_AUTO", false)) {
            handler.sendEmptyMessageDelayed(1, 800);
            sp.edit().putBoolean("PREF_SCROLLED_AUTO", true).apply();
        } else {
            viewPager.setScrollDurationFactor(1.0);
        }
    }

    private void setCurrentPage(int pageIdx) {
        if (viewPager != null){
            try {
                viewPager.setCurrentItem(pageIdx);
            } catch (Exception ignore){}
        }
    }

    private void initAdController() {
        if (adController == null) {
            adController = new NativeAdLoader(ThemeApplication.getAppContext().getPackageName(),
                    findViewById(R.id.container),
                    null, true, false);
            int mode;
            // Facebook when the Facebook app is installed, otherwise Google.
            if (ThemeApplication.fbInstalled)
                mode = AdHelper.QUERY_TYPE_FACEBOOK;
            else
                mode = AdHelper.QUERY_TYPE_GOOGLE;
            adController.loadAd(mode);
        }
    }
}
