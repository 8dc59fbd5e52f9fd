/*
 * Keeps the two-dot page indicator of the thumb pager in step with the selected page. Page 0
 * highlights the first rounded rect and page 1 the second, and the other one is reset to normal.
 * Both indicator views must exist, or the update is skipped; other positions and scroll events
 * change nothing.
 */
package velvavex;

import android.support.v4.view.ViewPager;

import com.sytenia.velvavex.theme.ThemeThumbActivity;
import com.sun.lock.theme1481889326.R;

public class ThemeThumbPageListener implements ViewPager.OnPageChangeListener {
    final ThemeThumbActivity activity;

    public ThemeThumbPageListener(ThemeThumbActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        if (position == 0) {
            if (ThemeThumbActivity.getRoundedRectOne(this.activity) != null && ThemeThumbActivity.getRoundedRectTwo(this.activity) != null) {
                ThemeThumbActivity.getRoundedRectOne(this.activity).setImageResource(R.drawable.rounded_rect_selected);
                ThemeThumbActivity.getRoundedRectTwo(this.activity).setImageResource(R.drawable.rounded_rect_normal);
            }
        } else if (1 == position && ThemeThumbActivity.getRoundedRectOne(this.activity) != null && ThemeThumbActivity.getRoundedRectTwo(this.activity) != null) {
            ThemeThumbActivity.getRoundedRectTwo(this.activity).setImageResource(R.drawable.rounded_rect_selected);
            ThemeThumbActivity.getRoundedRectOne(this.activity).setImageResource(R.drawable.rounded_rect_normal);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
