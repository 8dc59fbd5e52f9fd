/*
 * Full-screen activity showing a two-page preview pager inside a phone frame, with one shimmer
 * button that installs or applies the theme. initViews() builds the pages and sizes the phone
 * frame, outline, pager and bottom area as fractions of the screen. onResume() sets the button up
 * for applying when the app-lock package is installed, or for installing otherwise, then starts
 * the shimmer. launchVelvaVex() opens that package's entry activity with this theme's package name
 * and posts a ThumbLoadRunnable to the background executor. The static methods expose it and the
 * two rounded-rect images to helper classes.
 */
package com.sytenia.velvavex.theme;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytenia.mobilesafe.ui.common.btn.ShimmerBtn1;
import com.sun.lock.theme1481889326.R;

import java.util.ArrayList;

import velvavex.ThemeDetailFragment;
import velvavex.ThemeDetailPage;
import velvavex.AdManager;
import velvavex.ApplyThemeClickListener;
import velvavex.InstallThemeClickListener;
import velvavex.ThumbLoadRunnable;
import velvavex.ThemeThumbPageListener;
import velvavex.ImagePagerAdapter;
import velvavex.ScreenUtils;
import velvavex.AppMarketHelper;
import velvavex.BackgroundExecutor;
import android.support.v4.view.ViewPager.OnPageChangeListener;

public class ThemeThumbActivity extends Activity {

    private ImagePagerAdapter pagerAdapter;
    private ThemeDetailPage firstPage;
    private ThemeDetailFragment secondPage;
    private ViewPager viewPager;
    private ImageView roundedRectOne;
    private ImageView roundedRectTwo;
    private TextView installTextView;
    private ShimmerBtn1 installButton;

    /**
     * Created at construction with this activity and registered on the pager in initViews().
     */
    private OnPageChangeListener pageChangeListener = new ThemeThumbPageListener(this);

    public static void launchLocker(ThemeThumbActivity activity) {
        activity.launchVelvaVex();
    }

    public static ImageView getRoundedRectOne(ThemeThumbActivity activity) {
        return activity.roundedRectOne;
    }

    public static ImageView getRoundedRectTwo(ThemeThumbActivity activity) {
        return activity.roundedRectTwo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager
                .LayoutParams.FLAG_FULLSCREEN);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_main_thumb);
        initViews();
        pagerAdapter.notifyDataSetChanged();
        // The page comes from the curr_idx extra, 0 by default, and is set after the adapter is
        // notified.
        setCurrentPage(getIntent().getIntExtra("curr_idx", 0));
    }

    private void initViews() {
        viewPager = (ViewPager) findViewById(R.id.root_view_pager);
        ArrayList pages = new ArrayList(2);
        firstPage = new ThemeDetailPage(this);
        pages.add(firstPage);
        secondPage = new ThemeDetailFragment(this);
        pages.add(secondPage);
        pagerAdapter = new ImagePagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);
        roundedRectOne = (ImageView) findViewById(R.id.rounded_rect_one);
        roundedRectTwo = (ImageView) findViewById(R.id.rounded_rect_two);
        installTextView = (TextView) findViewById(R.id.install_tv);
        installButton = (ShimmerBtn1) findViewById(R.id.install_btn);

        final RelativeLayout phoneLayout = (RelativeLayout) findViewById(R.id.phone_layout);
        final RelativeLayout phoneOutLineLayout = (RelativeLayout) findViewById(R.id.phone_outline_layout);
        final RelativeLayout bottomLayout = (RelativeLayout) findViewById(R.id.bottom_layout);

        try {
            // Sizes are screen fractions: a 1080 x 1920 screen gives the phone 720 x 1440 px, the
            // outline 720 x 1395, the pager 702 x 1320 and the bottom area 474 high.
            int screenWidth = ScreenUtils.getScreenWidth(ThemeApplication.getAppContext());
            int screenHeight = ScreenUtils.getScreenHeight(ThemeApplication.getAppContext());

            // Zero or negative sizes leave the layout XML sizes in place.
            if (screenWidth <= 0 || screenHeight <= 0) {
                return;
            }

            //phone
            phoneLayout.getLayoutParams().width = (int) (screenWidth * 0.6666667F);
            // Params are edited in place during onCreate(), before the first layout pass reads
            // them.
            phoneLayout.getLayoutParams().height = (int) (screenHeight * 0.75F);

            //phone outline
            phoneOutLineLayout.getLayoutParams().width = (int) (screenWidth * 0.6666667F);
            phoneOutLineLayout.getLayoutParams().height = (int) (screenHeight * 0.7265625F);

            //viewpager
            viewPager.getLayoutParams().width = (int) (screenWidth * 0.65F);
            viewPager.getLayoutParams().height = (int) (screenHeight * 0.6875F);

            //bottom
            bottomLayout.getLayoutParams().height = (int) (screenHeight * 0.246875F);

        } catch (Exception e) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Checked on every resume, so returning after the app-lock is installed switches the
            // button to apply.
            if (AppMarketHelper.isApplockInstalled(ThemeApplication.getAppContext())) {
                installTextView.setText(R.string.apply_tip);
                installButton.setText(R.string.apply);
                installButton.setOnClickListener(new ApplyThemeClickListener(this));
            } else {
                installTextView.setText(R.string.install_tip);
                installButton.setText(R.string.install);
                installButton.setOnClickListener(new InstallThemeClickListener(this));
            }
            // Called on every resume; the isStarted() check in startShimmer() keeps a running
            // animator from restarting.
            installButton.startShimmer();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Preloads an interstitial ad before the default Back handling leaves the activity.
        AdManager.getInstance(ThemeApplication.getAppContext()).preloadInterstitial();
        super.onBackPressed();
    }

    private void launchVelvaVex() {
        try {
            Intent intent = new Intent();
            // The component is named explicitly; if it cannot be started, the exception is caught
            // below and the runnable is not posted.
            intent.setComponent(new ComponentName("com.qihoo360.mobilesafe.applock",
                    "com.qihoo360.mobilesafe.applock.ui.VelvaVexEntryActivity"));
            intent.putExtra("launchfrom", 600);
            // This theme's package name is sent so the target can tell which theme launched it.
            intent.putExtra("pluginPkg", ThemeApplication.getAppContext().getPackageName());
            startActivity(intent);

            BackgroundExecutor.post(new ThumbLoadRunnable(this));
        } catch (Exception e) {
        }
    }

    private void setCurrentPage(int pageIdx) {
        if (viewPager != null){
            try {
                // Exceptions from setCurrentItem() are swallowed, as in ThemeDetailActivity.
                viewPager.setCurrentItem(pageIdx);
            } catch (Exception ignore){}
        }
    }
}
