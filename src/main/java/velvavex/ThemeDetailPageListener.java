/*
 * Sets the detail activity's ad controller inactive while page index 2 is selected and active on
 * any other page; scroll events are ignored.
 */
package velvavex;

import android.support.v4.view.ViewPager;

import com.sytenia.velvavex.theme.ThemeDetailActivity;

public class ThemeDetailPageListener implements ViewPager.OnPageChangeListener {
    final ThemeDetailActivity activity;

    public ThemeDetailPageListener(ThemeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 2) {
            ThemeDetailActivity.getAdController(this.activity).setActive(false);
        } else {
            ThemeDetailActivity.getAdController(this.activity).setActive(true);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
